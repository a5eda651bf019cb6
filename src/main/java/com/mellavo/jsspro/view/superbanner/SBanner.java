/*
 * Shows a list of models as swipeable pages, each a center-cropped ImageView built on demand,
 * filled by the caller's SBannerAdapter and reporting taps by page index. setData copies the
 * models and installs a fresh inner pager adapter. setmAdapter may come before or after setData.
 * While auto-play is on, one runnable on the main looper advances a page every AUTO_PLAY_DELAY ms
 * and reposts itself; detaching cancels it, and attaching restarts it if the flag is still set.
 */
package com.mellavo.jsspro.view.superbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through its models, one ImageView each, and moves on by itself while
 * auto-play runs. The caller's SBannerAdapter fills each image.
 */
public class SBanner extends ViewPager {
    /**
     * Milliseconds between automatic page turns, and also the wait before the first turn after
     * startAutoPlay.
     */
    private static final long AUTO_PLAY_DELAY = 3000;

    public interface SBannerAdapter {
        void loadBanner(SBanner banner, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(SBanner banner, int position);
    }

    private final List<Object> mModels = new ArrayList<>();
    private SBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlaying;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With zero or one model there is nothing to move to, but the runnable still reposts
            // itself, so turning resumes once more models are set.
            if (mModels.size() > 1) {
                // Wraps after the last page: with 3 models and page 2 showing, (2 + 1) % 3 = 0
                // returns to the first.
                setCurrentItem((getCurrentItem() + 1) % mModels.size());
            }
            mHandler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public SBanner(Context context) {
        this(context, null);
    }

    public SBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> models, List<String> tips) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        // A new adapter each time makes the pager drop its old pages and rebuild from the copied
        // list.
        setAdapter(new BannerPagerAdapter());
    }

    public void setmAdapter(SBannerAdapter adapter) {
        mAdapter = adapter;
        // Before setData there is no pager adapter, so the loader is only stored and used when
        // pages are first built.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void startAutoPlay() {
        // Cancels any pending turn first, so repeated calls keep one scheduled runnable instead of
        // stacking several.
        stopAutoPlay();
        mAutoPlaying = true;
        mHandler.postDelayed(mNext, AUTO_PLAY_DELAY);
    }

    public void stopAutoPlay() {
        mAutoPlaying = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the runnable but keeps mAutoPlaying, so a banner that was playing
        // resumes with a full delay when reattached.
        if (mAutoPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every existing page stale on notifyDataSetChanged, so all are recreated and
            // reloaded through the current SBannerAdapter.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(SBanner.this, position);
                }
            });
            if (mAdapter != null) {
                mAdapter.loadBanner(SBanner.this, imageView, position);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
