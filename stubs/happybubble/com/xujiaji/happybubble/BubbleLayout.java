// Stand-in for happy-bubble (com.xujiaji.happybubble): a frame drawn as a rounded bubble with a small
// pointer ("look") at the given position on its bottom edge.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout attributes are ignored here, unlike happy-bubble: the bubble is always dark grey with its
 * look on the bottom edge, and only its x position can be set.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float look;
    private int lookPosition = -1;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        look = 6 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF333333);
        setWillNotDraw(false);
        setPadding((int) look, (int) look, (int) look, (int) (look * 2));
    }

    public void setLookPosition(int position) {
        lookPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight() - look;
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), look, look, Path.Direction.CW);
        float x = lookPosition < 0 ? w / 2 : Math.min(Math.max(lookPosition, look), w - look);
        path.moveTo(x - look, h);
        path.lineTo(x, h + look);
        path.lineTo(x + look, h);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
