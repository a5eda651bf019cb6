// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data of a line chart (one set).
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet set;

    public LineData(LineDataSet set) {
        this.set = set;
    }

    public LineDataSet getDataSet() {
        return set;
    }
}
