/*
 * Feeds the home notice bulletin: the BulletinAdapter base keeps the context and list given to the
 * constructor, and calls getView for each position to build one line from a new item binding.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mellavo.jsspro.databinding.ItemHomeScrollViewBinding;
import com.mellavo.jsspro.http.bean.home.HomeNoticeListBean;

import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * One line of the home notice bulletin: title, content and time of a notice.
 */
public class FirstHomeMsgAdapter extends BulletinAdapter<HomeNoticeListBean.DataBean> {

    public FirstHomeMsgAdapter(Context context, List<HomeNoticeListBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position) {
        // A new binding is inflated on every call and no view is reused; it is inflated without a
        // parent.
        ItemHomeScrollViewBinding vb = ItemHomeScrollViewBinding.inflate(LayoutInflater.from(mContext));
        HomeNoticeListBean.DataBean item = mData.get(position);
        vb.tvMsgTitle.setText(item.getTitle());
        vb.tvMsgContent.setText(item.getContent());
        vb.tvMsgTime.setText(item.getTime());
        return vb.getRoot();
    }
}
