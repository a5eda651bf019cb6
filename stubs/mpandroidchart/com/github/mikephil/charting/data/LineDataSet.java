// Stand-in for MPAndroidChart (com.github.mikephil.charting): entries plus how the line is drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private int color = 0xFF37C2BC, highLightColor = 0xFFC9D2DE;
    private float lineWidth = 1f, cubicIntensity = 0.2f, highlightLineWidth = 1f;
    private boolean drawCircles = true, drawFilled, drawHighlight = true;
    private float[] dash;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    /**
     * The label is dropped, while MPAndroidChart keeps it.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getValues() { return entries; }
    public int getColor() { return color; }
    public void setColor(int c) { color = c; }
    public float getLineWidth() { return lineWidth; }
    /**
     * Stored as given, while MPAndroidChart clamps it to 0.2–10 and converts dp to pixels.
     */
    public void setLineWidth(float w) { lineWidth = w; }
    public void setDrawCircles(boolean b) { drawCircles = b; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawFilled(boolean b) { drawFilled = b; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable d) { fillDrawable = d; }
    /**
     * Ignored, unlike MPAndroidChart.
     */
    public void setDrawValues(boolean b) { }
    public Mode getMode() { return mode; }
    public void setMode(Mode m) { mode = m; }
    public float getCubicIntensity() { return cubicIntensity; }
    /**
     * Not clamped here, while MPAndroidChart keeps it within 0.05 to 1.
     */
    public void setCubicIntensity(float f) { cubicIntensity = f; }
    public void setDrawHighlightIndicators(boolean b) { drawHighlight = b; }
    public boolean isDrawHighlightIndicators() { return drawHighlight; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float w) { highlightLineWidth = w; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int c) { highLightColor = c; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { dash = new float[]{lineLength, spaceLength, phase}; }
    public float[] getHighlightDash() { return dash; }
}
