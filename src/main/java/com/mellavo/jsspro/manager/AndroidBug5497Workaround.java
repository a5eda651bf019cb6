/*
 * Resizes the activity's content view whenever the visible window area changes, so that a soft
 * keyboard does not cover input fields. A global layout listener on the first child of
 * android.R.id.content runs on every layout pass. It reads the visible frame height, and when that
 * height differs from the last one seen, it sets the child's FrameLayout height and requests a new
 * layout. The instance is never stored by assistActivity; it stays reachable through the listener
 * it registers.
 */
package com.mellavo.jsspro.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.mellavo.jsspro.utils.NavigationBarUtils;

/**
 * @Description: 解决软键盘遮挡输入框
 */
public class AndroidBug5497Workaround {

    private int bottomNavigationH;
    private View mChildOfContent;// 需要监听的view
    private int usableHeightPrevious;// 保存view的上次高度
    private FrameLayout.LayoutParams frameLayoutParams;

    // 需要设置软键中间的view
    public static void assistActivity(Activity activity) {
        // Call after setContentView, because the constructor reads the content frame's first child
        // and would get null before it exists.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // 监听View树整体变化
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The navigation bar height is read again on each layout pass, before the resize
                // that uses it.
                bottomNavigationH= NavigationBarUtils.getNavigationBarHeight(activity);
                possiblyResizeChildOfContent();
            }
        });
        // The cast relies on the child's parent being the FrameLayout content view.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes.
        if (usableHeight != usableHeightPrevious) {// 与旧高度对比发生了变化
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();// 根视图的高度
            int heightDifference = usableHeightSansKeyboard - usableHeight;// 高度差,软键盘弹出//隐藏
            // A gap above a quarter of the root height counts as a keyboard, e.g. root 2000,
            // visible 1200: gap 800 > 500, so height becomes 1200 (the visible height); visible
            // 1900: gap 100, so height becomes 2000 minus the bar height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {// 差值大于某一个值表示键盘弹出了
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard-bottomNavigationH;// 键盘收起了,设置回原来的高度
            }
            mChildOfContent.requestLayout();// 请求重新layout
            usableHeightPrevious = usableHeight;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);// 返回去掉软键盘高度后View的高度
    }




}
