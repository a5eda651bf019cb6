/*
 * Lists the names of shop options as text rows. The row whose index is stored under the given
 * preference key is drawn in the primary color, and the others in the color333333 resource.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.ShopItem;
import com.mellavo.jsspro.utils.SpUtil;

import java.util.List;

/**
 * Rows of a drop-down list of shop options; the row whose index is saved under spKey is shown
 * as the picked one.
 */
public class DropAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<ShopItem> mList;
    private String mSpKey;

    public DropAdapter(Context mContext, List<ShopItem> mList, String spKey) {
        this.mContext = mContext;
        this.mList = mList;
        this.mSpKey = spKey;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_drop, parent, false);
        }
        // The row view is cast to TextView directly, so the root of item_list_drop must be a
        // TextView.
        TextView textView = (TextView) convertView;
        textView.setText(mList.get(position).getName());
        // The saved index is read from SpUtil for every row on each getView and defaults to 0, so
        // the first row shows as picked when nothing is saved. A change to the stored value
        // appears only after the list is redrawn.
        boolean picked = position == (int) SpUtil.get(mSpKey, 0);
        textView.setTextColor(mContext.getResources().getColor(picked ? R.color.colorPrimary : R.color.color333333));
        return convertView;
    }
}
