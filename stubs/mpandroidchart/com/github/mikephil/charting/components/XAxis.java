// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis settings.
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition p) { position = p; }
    /**
     * Ignored here, unlike MPAndroidChart, which stores the flag.
     */
    public void setDrawGridLines(boolean b) { }
    public void setDrawLabels(boolean b) { }
    public void setDrawAxisLine(boolean b) { }
}
