/*
 * A refresh header whose view is this frame, holding the launcher icon in ivAnim. The refresh
 * layout starts the spin through onStartAnimator and stops it through onFinish, so the icon turns
 * only while a refresh is running.
 */
package com.mellavo.jsspro.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.databinding.HeaderFlyBinding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh header of the main tabs: the app icon spinning while the page refreshes.
 */
public class FlyRefreshHeader extends FrameLayout implements RefreshHeader {
    private final HeaderFlyBinding binding;

    public FlyRefreshHeader(Context context) {
        super(context);
        // With attachToParent true, the inflated layout becomes a child of this frame.
        binding = HeaderFlyBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivAnim.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // Pivots at half the image's own width and height, so it turns about its centre, one turn
        // per 800 ms, repeating until cleared.
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        binding.ivAnim.startAnimation(spin);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        binding.ivAnim.clearAnimation();
        // The layout reads the result as a delay in milliseconds before it closes the header; 0
        // closes it at once.
        return 0;
    }
}
