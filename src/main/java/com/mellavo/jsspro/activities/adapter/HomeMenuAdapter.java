/*
 * Supplies a grid or list with one cell per home menu entry, each showing a title, an icon loaded
 * through Glide and an optional corner badge. getView inflates item_grid_team for a new cell,
 * caches its three child views in a MenuHolder stored as the view tag, and reuses that holder when
 * a cell is recycled. Both paths end in showViews, which rebinds every field so nothing from an
 * earlier position is left behind. Count and items are read straight from the list given to the
 * constructor.
 */
package com.mellavo.jsspro.activities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.http.bean.home.HomeFunctionBtnBean;

import java.util.List;

public class HomeMenuAdapter extends BaseAdapter {
    private boolean isAll = false;
    private Context context;
    private List<HomeFunctionBtnBean.DataBean> dataBeanList;

    public HomeMenuAdapter(Context context, List<HomeFunctionBtnBean.DataBean> list) {
        this.context = context;
        this.dataBeanList = list;
    }

    public int getCount() {
        return this.dataBeanList.size();
    }

    public Object getItem(int i) {
        return this.dataBeanList.get(i);
    }

    public long getItemId(int i) {
        // The position itself serves as the id, so an id follows the position and not the entry.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        MenuHolder menuHolder;
        HomeFunctionBtnBean.DataBean dataBean = this.dataBeanList.get(i);
        if (view == null) {
            itemView = View.inflate(this.context, R.layout.item_grid_team, null);
            menuHolder = new MenuHolder();
            menuHolder.imgLogo = itemView.findViewById(R.id.imgLogo);
            menuHolder.ivMenuTip = itemView.findViewById(R.id.ivMenuTip);
            menuHolder.tvName = itemView.findViewById(R.id.tvName);
            // New and recycled cells both go through showViews, so each field is set every time a
            // cell is bound.
            showViews(menuHolder, dataBean);
            itemView.setTag(menuHolder);
        } else {
            menuHolder = (MenuHolder) view.getTag();
            itemView = view;
            showViews(menuHolder, dataBean);
        }
        return itemView;
    }

    private void showViews(MenuHolder menuHolder, HomeFunctionBtnBean.DataBean dataBean) {
        menuHolder.tvName.setText(dataBean.getTitle());
        // Placeholder and error both use bg_avatar, so a slow, failing or empty image URL still
        // shows the default picture; dontAnimate turns off Glide's transition.
        Glide.with(this.context).load(dataBean.getImg_url()).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.bg_avatar).error(R.drawable.bg_avatar)).into(menuHolder.imgLogo);
        // The badge is loaded when a corner URL is present and cleared otherwise.
        if (!TextUtils.isEmpty(dataBean.getCorner_url())) {
            Glide.with(this.context).load(dataBean.getCorner_url()).into(menuHolder.ivMenuTip);
        } else {
            // Clearing matters because a recycled cell may still hold the badge request or image
            // of an earlier entry.
            Glide.with(this.context).clear(menuHolder.ivMenuTip);
        }
    }

    /**
     * Holds the cell's child views so findViewById runs only when a cell is first inflated.
     */
    private class MenuHolder {
        private ImageView imgLogo;
        private ImageView ivMenuTip;
        private TextView tvName;

        private MenuHolder() {
        }
    }
}
