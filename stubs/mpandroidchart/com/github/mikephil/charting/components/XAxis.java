// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis settings.
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    boolean drawGridLines = true, drawLabels = true, drawAxisLine = true;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition p) { position = p; }
    public void setDrawGridLines(boolean b) { drawGridLines = b; }
    public void setDrawLabels(boolean b) { drawLabels = b; }
    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }
}
