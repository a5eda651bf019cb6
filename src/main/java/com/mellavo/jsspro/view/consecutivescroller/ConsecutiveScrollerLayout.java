/*
 * Stacks its visible children top to bottom and moves them together through its own scrollY, which
 * is clamped to the content height minus the view height. onMeasure sums child heights into
 * contentHeight, which maxScroll, scrollTo and the scroll-bar methods then read. onLayout places
 * children in content coordinates and then re-clamps and re-pins. updateSticky pins sticky
 * children with translationY after every layout, scroll change or offset change. Touch handling
 * lets the child where a downward drag began scroll back first while it can, and otherwise takes
 * the drag, scrolls by finger movement and reports dragging and idle states to the listener.
 */
package com.mellavo.jsspro.view.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mellavo.jsspro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical layout whose children scroll as one page: children are stacked, a child at MATCH_PARENT gets
 * the layout's own height, children marked {@code layout_isSticky} stay pinned at the top (plus the
 * sticky offset) once scrolled past. A drag goes to a child first when that child can still scroll
 * the content back (a nested list), else this layout scrolls.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {

    /**
     * scrollState is SCROLL_STATE_IDLE or SCROLL_STATE_DRAGGING, and the end of a drag is reported
     * once with scrollY equal to oldScrollY.
     */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;

    private OnScrollChangeListener listener;
    /**
     * The children pinned by the last updateSticky call, in child order, rebuilt from empty on
     * each call.
     */
    private final List<View> stickyViews = new ArrayList<>();
    /**
     * contentHeight includes padding and child margins and is set by onMeasure; state stays
     * DRAGGING from startDrag until up or cancel.
     */
    private int stickyOffset, contentHeight, state = SCROLL_STATE_IDLE;
    /**
     * downY stays at the gesture's start for slop and direction checks, while lastY follows the
     * finger to give each scroll delta.
     */
    private float lastY, downY;
    private final int slop;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener l) {
        listener = l;
    }

    public List<View> getCurrentStickyViews() {
        // Returns a new list, so callers cannot change the internal one.
        return new ArrayList<>(stickyViews);
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        // Pins are recomputed at once without a relayout.
        updateSticky();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With an UNSPECIFIED height, such as inside another scroller, the layout takes its full
        // content height, so maxScroll is 0 and it never scrolls itself.
        boolean bounded = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int cw = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            // A MATCH_PARENT child in a bounded layout gets exactly the layout's height, padding
            // not subtracted: in an 800 px layout a pager gets 800 px and can fill the view once
            // scrolled to. A fixed size gets that size, and WRAP_CONTENT, or MATCH_PARENT when
            // unbounded, gets unlimited height.
            int ch = lp.height == LayoutParams.MATCH_PARENT && bounded ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            c.measure(cw, ch);
            // GONE children add nothing, and margins count toward the scroll range.
            contentHeight += c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        contentHeight += getPaddingTop() + getPaddingBottom();
        // Width is the spec size whatever the spec mode.
        setMeasuredDimension(width, bounded ? height : contentHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            // Children keep these content positions; scrolling moves the drawing, not the
            // children.
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            top += c.getMeasuredHeight() + lp.bottomMargin;
        }
        // Re-clamps the scroll position, because a new measure can shrink the range: content 1500
        // in a 1000 px view allows 500, so a scrollY of 600 becomes 500.
        scrollTo(0, getScrollY());
        updateSticky();
    }

    private int maxScroll() {
        // Content of 1500 px in a 1000 px layout allows scrollY from 0 to 500, and content shorter
        // than the view gives 0.
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy also ends here, so every scroll is clamped to 0..maxScroll and x is forced to
        // 0.
        super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Pins are refreshed before the listener runs, so getCurrentStickyViews inside the
        // callback matches the new position.
        updateSticky();
        if (listener != null) listener.onScrollChange(this, t, oldt, state);
    }

    private void updateSticky() {
        stickyViews.clear();
        // The pin line in content coordinates: the visible top plus the sticky offset.
        int pin = getScrollY() + stickyOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (!((LayoutParams) c.getLayoutParams()).isSticky) continue;
            // A sticky child whose top has reached the pin line is shifted by the difference: top
            // 300, scrollY 400 and offset 50 give pin 450 and translation 150, so the child is
            // drawn 50 px below the visible top. At scrollY 0 nothing is pinned.
            if (getScrollY() > 0 && c.getTop() <= pin) {
                c.setTranslationY(pin - c.getTop());
                stickyViews.add(c);
            } else {
                // Children not pinned go back to their laid-out place.
                c.setTranslationY(0);
            }
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        // Scroll-bar range, offset and extent are all in pixels: content height, scrollY and
        // visible height.
        return contentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    /** this layout or one of its children can still scroll that way */
    @Override
    public boolean canScrollVertically(int direction) {
        if (ownCanScroll(direction)) return true;
        // Every child is asked, not only the one under the finger.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) return true;
        }
        return false;
    }

    private boolean ownCanScroll(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll();
    }

    private View childUnder(float y) {
        // Adding scrollY turns the touch y into content coordinates, and translationY is included
        // so that a pinned child is hit where it is drawn. Only VISIBLE children count, and the
        // first match in child order wins.
        float contentY = y + getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == VISIBLE && contentY >= c.getTop() + c.getTranslationY() && contentY < c.getBottom() + c.getTranslationY()) return c;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both values reset on each down, so slop and deltas count from the new gesture;
                // the down itself is never intercepted and reaches the children.
                downY = lastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Movement within the touch slop stays with the child.
                if (Math.abs(dy) <= slop) return false;
                // The child is chosen where the gesture began, not where the finger is now.
                View child = childUnder(downY);
                if (dy > 0) {
                    // finger down: a child scrolled down inside scrolls back first
                    if (child != null && child.canScrollVertically(-1)) return false;
                    return ownCanScroll(-1) && startDrag(ev);
                }
                // Finger moving up (dy < 0): the layout takes the drag whenever it can still
                // scroll forward, before any child scrolls.
                return ownCanScroll(1) && startDrag(ev);
        }
        return false;
    }

    private boolean startDrag(MotionEvent ev) {
        // Moving lastY to the current y keeps the first scrollBy from jumping by the slop
        // distance.
        lastY = ev.getY();
        state = SCROLL_STATE_DRAGGING;
        // Keeps ancestors from intercepting the rest of the gesture.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // Claiming the down means that later moves arrive here when no child took the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != SCROLL_STATE_DRAGGING) {
                    // When no child handled the gesture, the same slop and direction checks decide
                    // whether dragging starts; until then moves are swallowed.
                    if (Math.abs(ev.getY() - downY) <= slop || !ownCanScroll(ev.getY() > downY ? -1 : 1)) return true;
                    startDrag(ev);
                }
                // A finger moving up 30 px gives +30, which scrolls the content up, and the result
                // passes through the clamping scrollTo.
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state != SCROLL_STATE_IDLE) {
                    state = SCROLL_STATE_IDLE;
                    // Reports the end of the drag with unchanged scroll values so that the
                    // listener sees the idle state.
                    if (listener != null) listener.onScrollChange(this, getScrollY(), getScrollY(), state);
                }
                return true;
        }
        return false;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when the source has them.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false makes ViewGroup convert other params through generateLayoutParams, so
        // the casts in measure, layout and updateSticky hold.
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        /**
         * Read from layout_isSticky in XML; false for params built in code.
         */
        public boolean isSticky;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
