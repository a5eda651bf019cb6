// Stand-in for MPAndroidChart (com.github.mikephil.charting): a view that draws its LineData as a line
// (straight or smoothed, optionally filled) over the left axis grid, and on touch shows the marker and
// a highlight line at the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Only the left axis's grid lines and the data set are drawn; the description, legend, x axis and
 * right axis keep their settings for reading back but are never drawn, unlike MPAndroidChart,
 * which draws their labels and text.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean touchEnabled = true, dragEnabled = true;
    private float offL, offT, offR, offB;
    private LineData data;
    private IMarker marker;
    private Entry highlighted;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setTouchEnabled(boolean b) { touchEnabled = b; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean b) { dragEnabled = b; }
    /**
     * Scaling, pinch zoom, grid background and borders are ignored in this stub, while
     * MPAndroidChart acts on each of them.
     */
    public void setScaleEnabled(boolean b) { }
    public void setPinchZoom(boolean b) { }
    public void setDrawGridBackground(boolean b) { }
    public void setDrawBorders(boolean b) { }
    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker m) { marker = m; }
    public LineData getData() { return data; }

    public void setData(LineData d) {
        data = d;
        highlighted = null;
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offL = left * density;
        offT = top * density;
        offR = right * density;
        offB = bottom * density;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /**
     * There is no animation here: the chart is redrawn at once, whereas MPAndroidChart reveals the
     * data along x over the given duration.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private float[] range(List<Entry> values) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE, minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (Entry e : values) {
            min = Math.min(min, e.getY());
            max = Math.max(max, e.getY());
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
        }
        if (axisLeft.hasMinimum()) min = axisLeft.getAxisMinimum();
        if (axisLeft.hasMaximum()) max = axisLeft.getAxisMaximum();
        if (max <= min) max = min + 1;
        if (maxX <= minX) maxX = minX + 1;
        return new float[]{min, max, minX, maxX};
    }

    private float px(Entry e, float[] r) {
        return offL + (e.getX() - r[2]) / (r[3] - r[2]) * (getWidth() - offL - offR);
    }

    private float py(float y, float[] r) {
        return getHeight() - offB - (y - r[0]) / (r[1] - r[0]) * (getHeight() - offT - offB);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null || data.getDataSet().getValues().isEmpty()) return;
        LineDataSet set = data.getDataSet();
        List<Entry> values = set.getValues();
        float[] r = range(values);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(axisLeft.getGridLineWidth() * density);
            int n = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < n; i++) {
                float y = py(r[0] + (r[1] - r[0]) * i / (n - 1), r);
                canvas.drawLine(offL, y, getWidth() - offR, y, paint);
            }
        }
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = px(values.get(i), r), y = py(values.get(i).getY(), r);
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float pxPrev = px(values.get(i - 1), r), pyPrev = py(values.get(i - 1).getY(), r);
                float dx = (x - pxPrev) * set.getCubicIntensity() * 2;
                line.cubicTo(pxPrev + dx, pyPrev, x - dx, y, x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
            Path fill = new Path(line);
            fill.lineTo(px(values.get(values.size() - 1), r), getHeight() - offB);
            fill.lineTo(px(values.get(0), r), getHeight() - offB);
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            set.getFillDrawable().setBounds(0, (int) offT, getWidth(), (int) (getHeight() - offB));
            set.getFillDrawable().draw(canvas);
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : values) canvas.drawCircle(px(e, r), py(e.getY(), r), 3 * density, paint);
        }
        if (highlighted != null) {
            float x = px(highlighted, r), y = py(highlighted.getY(), r);
            if (set.isDrawHighlightIndicators()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(set.getHighlightLineWidth() * density);
                float[] d = set.getHighlightDash();
                paint.setPathEffect(d == null ? null : new DashPathEffect(new float[]{d[0] * density, d[1] * density}, d[2]));
                canvas.drawLine(x, offT, x, getHeight() - offB, paint);
                paint.setPathEffect(null);
            }
            if (marker != null) marker.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any touch event highlights the entry nearest in x and is consumed, so a drag never
        // scrolls or zooms the chart as it can in MPAndroidChart.
        if (!touchEnabled || data == null || data.getDataSet().getValues().isEmpty()) return false;
        List<Entry> values = data.getDataSet().getValues();
        float[] r = range(values);
        Entry best = null;
        for (Entry e : values) {
            if (best == null || Math.abs(px(e, r) - ev.getX()) < Math.abs(px(best, r) - ev.getX())) best = e;
        }
        highlighted = best;
        if (marker != null) marker.refreshContent(best, new Highlight());
        getParent().requestDisallowInterceptTouchEvent(dragEnabled);
        invalidate();
        return true;
    }
}
