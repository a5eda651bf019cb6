/*
 * Supplies a ViewPager with one zoomable image page per Uri in the list. The constructor inflates
 * every page and sets its image up front, keeping the pages in views at the same index as their
 * Uri. instantiateItem and destroyItem then only attach and detach those ready-made views, so
 * paging back and forth never re-inflates a layout or reloads an image.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mellavo.jsspro.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PreviewPicAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private List<Uri> list;
    /**
     * Pages built once in the constructor, where index i holds the page for list entry i;
     * instantiateItem and destroyItem depend on that pairing.
     */
    private ArrayList<View> views;

    public PreviewPicAdapter(Context context, List<Uri> list) {
        views = new ArrayList<>();
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        for (int i = 0; i < this.list.size(); i++) {
            // Inflated with no parent because the page is attached to the pager's container later,
            // in instantiateItem.
            View iteServiceIntroduceView = layoutInflater.inflate(R.layout.item_pager_image, null);
            PhotoView imageView = iteServiceIntroduceView.findViewById(R.id.pv_pic);
            imageView.setImageURI(this.list.get(i));
            views.add(iteServiceIntroduceView);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
