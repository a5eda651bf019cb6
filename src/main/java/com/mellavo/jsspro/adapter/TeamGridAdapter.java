/*
 * Fills a grid of team functions from a Feature list. getView reuses a recycled cell when it gets
 * one and otherwise inflates item_grid_team, then sets the title and has Glide load the icon into
 * the cell; item ids are the positions.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.Feature;

import java.util.List;

/**
 * Grid of team function entries: icon and title.
 */
public class TeamGridAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<Feature> mList;

    public TeamGridAdapter(Context mContext, List<Feature> mList) {
        this.mContext = mContext;
        this.mList = mList;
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
        // A recycled cell still shows its previous title and icon, so both views are set on every
        // call and not only after inflating.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_team, parent, false);
        }
        Feature feature = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tvName)).setText(feature.getTitle());
        // Glide drops any load still pending on a reused ImageView before it starts this one.
        Glide.with(mContext).load(feature.getIcon()).into((ImageView) convertView.findViewById(R.id.imgLogo));
        return convertView;
    }
}
