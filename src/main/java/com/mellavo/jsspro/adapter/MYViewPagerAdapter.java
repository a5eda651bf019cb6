/*
 * Backs a ViewPager with views built in advance. instantiateItem adds the view at a position to
 * the pager and returns that same view as the page key, so isViewFromObject is an identity check
 * and destroyItem only detaches it.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages over a fixed list of views.
 */
public class MYViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> mViews;

    /**
     * The context is not kept, and the list is held by reference rather than copied.
     */
    public MYViewPagerAdapter(Context mContext, ArrayList<View> mViews) {
        this.mViews = mViews;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
