/*
 * Builds each feedback row from a ListBean: heading, time, message, up to three image slots loaded
 * by Glide, and a reply section. The adapter works on its own copy of the list, so later pages
 * must come in through addData, which appends them and redraws the whole list.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mellavo.jsspro.bean.FeedbackList;
import com.mellavo.jsspro.databinding.ItemListFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of "my feedback": type and time, the message, up to three pictures and the reply (hidden
 * until there is one). Later pages are appended with addData.
 */
public class FeedbackAdapter extends android.widget.BaseAdapter {
    private final Context mContext;
    private final List<FeedbackList.ListBean> mList;

    public FeedbackAdapter(Context context, List<FeedbackList.ListBean> list) {
        mContext = context;
        // A copy is taken, so later changes to the caller's list do not reach the adapter; null
        // starts the adapter empty.
        mList = list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public void addData(List<FeedbackList.ListBean> more) {
        if (more != null) mList.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is rebound with bind instead of being inflated again.
        ItemListFeedbackBinding b = convertView == null
                ? ItemListFeedbackBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemListFeedbackBinding.bind(convertView);
        FeedbackList.ListBean item = mList.get(position);
        b.tvTitle.setText(item.getType_name());
        b.tvTitleAnswer.setText(item.getAdd_time());
        b.tvQuestionTitle.setText(item.getMessage());
        List<String> images = item.getImages() != null ? item.getImages() : new ArrayList<String>();
        ImageView[] slots = {b.ivPicOne, b.ivPicTwo, b.ivPicThree};
        // Slots past the image count become INVISIBLE and keep their space in the row. For
        // example, two images fill the first two slots and hide the third; images beyond the third
        // are not shown.
        for (int i = 0; i < slots.length; i++) {
            slots[i].setVisibility(i < images.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < images.size()) Glide.with(mContext).load(images.get(i)).into(slots[i]);
        }
        // With no images, the whole image row is GONE, so the hidden slots take no space.
        b.llImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty or null reply hides the reply block. The text is still set, so a recycled view
        // does not carry over a previous row's reply.
        b.llAnswer.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);
        b.tvAnswerTitle.setText(item.getReply());
        return b.getRoot();
    }
}
