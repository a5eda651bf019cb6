/*
 * A vertical LinearLayout that holds a header, the subclass's view and a footer, with negative
 * padding hiding the header above and the footer below. A drag past the touch slop, in a direction
 * the mode allows and the view is ready for, is intercepted and scrolls the whole layout so the
 * header or footer slides in. Released beyond one header height, the layout stays open at exactly
 * that height in refreshing state and calls the listener. On a shorter release, or when
 * onRefreshComplete is called, it scrolls back to 0 and resets both loading views. No new pull
 * starts while refreshing.
 */
package com.mellavo.jsspro.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellavo.jsspro.R;

/**
 * Wraps a scrolling view T: pulled down at its top (or up at its end) past the header height and
 * released, it stays open showing a progress and tells the listener; onRefreshComplete() closes it.
 * The mode says which ends can be pulled.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean canPullStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * onPullDownToRefresh fires when the header end was pulled and onPullUpToRefresh when the
     * footer end was.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int loadingHeight;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    /**
     * Set on a release past the threshold and cleared only by onRefreshComplete; it blocks
     * interception meanwhile.
     */
    private boolean refreshing;
    /**
     * Goes true when interception claims a pull and stays true until up or cancel.
     */
    private boolean dragging;
    /**
     * Fixes which end is being pulled for the whole gesture.
     */
    private boolean pullingStart;
    /**
     * Set on down; both the slop check and the pull distance measure from it.
     */
    private float initialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, e.g. 180 px at density 3; it is the height of both loading views and
        // the release threshold.
        loadingHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context, "下拉刷新", "松开刷新", "正在刷新...");
        footer = new LoadingLayout(context, "上拉加载更多", "松开加载", "正在加载...");
        // Called from this constructor before the subclass's own fields are initialized, so
        // implementations must not rely on subclass state.
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
        // Height 0 with weight 1 gives the wrapped view all the space left after header and
        // footer.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
        // Negative padding of one loading height puts the header just above and the footer just
        // below the visible area; scrolling by ±loadingHeight brings one fully into view.
        setPadding(0, -loadingHeight, 0, -loadingHeight);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first row fully (a pull down may start). */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last row fully (a pull up may start). */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Also used internally when a release falls short of the threshold; scrolling back to 0 hides
     * both ends.
     */
    public void onRefreshComplete() {
        refreshing = false;
        header.reset();
        footer.reset();
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled or refreshing, every touch passes to the wrapped view.
        if (mode == Mode.DISABLED || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - initialY;
                // A positive dy means the finger moved down; once dragging is set, returning true
                // takes the rest of the gesture from the child.
                if (dy > touchSlop && mode.canPullStart() && isReadyForPullStart()) {
                    dragging = true;
                    pullingStart = true;
                } else if (dy < -touchSlop && mode.canPullEnd() && isReadyForPullEnd()) {
                    dragging = true;
                    pullingStart = false;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Gestures that were not intercepted as a pull get LinearLayout's default handling.
        if (!dragging) return super.onTouchEvent(ev);
        LoadingLayout loading = pullingStart ? header : footer;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger distance, capped at two header heights: with loadingHeight 180,
                // moving 300 px gives 150 (not yet release), 500 px gives 250 (release), and 1000
                // px gives the cap of 360.
                int pull = (int) Math.min(Math.abs(ev.getY() - initialY) / 2, loadingHeight * 2);
                // Moving back past the start point gives 0, so the other end never opens during
                // this gesture.
                if ((ev.getY() - initialY > 0) != pullingStart) pull = 0;
                // A negative scroll reveals the header at the top and a positive one the footer at
                // the bottom.
                scrollTo(0, pullingStart ? -pull : pull);
                loading.setReleaseState(pull >= loadingHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only an up beyond the threshold starts a refresh; a cancel always closes.
                if (Math.abs(getScrollY()) >= loadingHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    // Settles at exactly one header height, however far the pull went.
                    scrollTo(0, pullingStart ? -loadingHeight : loadingHeight);
                    loading.setRefreshing();
                    if (listener != null) {
                        if (pullingStart) listener.onPullDownToRefresh(this);
                        else listener.onPullUpToRefresh(this);
                    }
                } else {
                    onRefreshComplete();
                }
                return true;
        }
        return true;
    }

    /** Header/footer: arrow or progress with a text for pulling, ready-to-release and refreshing. */
    private static class LoadingLayout extends FrameLayout {
        private final String pullText, releaseText, refreshingText;
        private final View image;
        private final ProgressBar progress;
        private final TextView text;

        LoadingLayout(Context context, String pullText, String releaseText, String refreshingText) {
            super(context);
            this.pullText = pullText;
            this.releaseText = releaseText;
            this.refreshingText = refreshingText;
            // Header and footer inflate the same layout into themselves; only their texts differ.
            LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, this);
            image = findViewById(R.id.pull_to_refresh_image);
            progress = findViewById(R.id.pull_to_refresh_progress);
            text = findViewById(R.id.pull_to_refresh_text);
            reset();
        }

        void reset() {
            // Back to the pull look: arrow shown, progress hidden, pull text.
            image.setVisibility(VISIBLE);
            progress.setVisibility(GONE);
            text.setText(pullText);
        }

        void setReleaseState(boolean release) {
            // Only the text changes here; the arrow stays as it is.
            text.setText(release ? releaseText : pullText);
        }

        void setRefreshing() {
            image.setVisibility(GONE);
            progress.setVisibility(VISIBLE);
            text.setText(refreshingText);
        }
    }
}
