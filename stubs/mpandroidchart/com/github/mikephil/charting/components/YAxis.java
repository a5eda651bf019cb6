// Stand-in for MPAndroidChart (com.github.mikephil.charting): a y axis (range, grid, labels).
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean enabled = true, drawGridLines = true;
    private int gridColor = 0xFFE0E0E0, textColor = 0xFF999999, labelCount = 6;
    private float gridLineWidth = 1f, textSize = 10f;
    Float axisMinimum, axisMaximum;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean e) { enabled = e; }
    public void setDrawGridLines(boolean b) { drawGridLines = b; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int c) { gridColor = c; }
    public float getGridLineWidth() { return gridLineWidth; }
    public void setGridLineWidth(float w) { gridLineWidth = w; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int c) { textColor = c; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float s) { textSize = s; }
    /**
     * Ignored, unlike MPAndroidChart, which stores it.
     */
    public void setDrawAxisLine(boolean b) { }
    /**
     * The force flag is ignored and the count is not clamped, unlike MPAndroidChart, which stores
     * force and keeps the count within 2 to 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setAxisMinimum(float f) { axisMinimum = f; }
    public float getAxisMaximum() { return axisMaximum == null ? 0f : axisMaximum; }
    public void setAxisMaximum(float f) { axisMaximum = f; }
    public boolean hasMinimum() { return axisMinimum != null; }
    public boolean hasMaximum() { return axisMaximum != null; }
}
