/*
 * Binds a list of Question items to ListView rows that show a name, a description and an icon.
 * getView reuses recycled rows through a ViewHolder stored in the row's tag, so child views are
 * looked up only when a row is first inflated. Each call then rebinds all three fields from the
 * item at that position, and Glide fills the icon.
 */
package com.mellavo.jsspro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.Question;

import java.util.List;

public class QuestionAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<Question> mList;

    public QuestionAdapter(Context mContext, List<Question> mList) {
        this.mContext = mContext;
        this.mList=mList;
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
    public long getItemId(int pos) {
        // The position doubles as the id, so an id follows the slot rather than the Question in it
        // when the list changes.
        return pos;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its child
        // views are cached in a holder on its tag; otherwise the holder saved at that earlier
        // inflation is read back.
        if (view == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_question, parent, false);
            holder.icon_img = (ImageView) view.findViewById(R.id.icon_img);
            holder.titleTxt = (TextView) view.findViewById(R.id.titleTxt);
            holder.inofTxt = (TextView) view.findViewById(R.id.inofTxt);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.titleTxt.setText(mList.get(pos).getName());
        holder.inofTxt.setText(mList.get(pos).getDesc());
        String avatar = mList.get(pos).getIcon();
        // The load goes through the application-wide context rather than mContext, and the same
        // drawable is shown while loading and on failure. Loading into a recycled ImageView
        // replaces any earlier Glide request for it, so a slow image for an old position cannot
        // land in this row.
        Glide.with(JssApplication.app).load(avatar).apply(new RequestOptions()
                .dontAnimate().placeholder(R.drawable.ic_pic_weidian).error(R.drawable.ic_pic_weidian))
                .into(holder.icon_img);
        return view;
    }

    /**
     * Caches the row's child views found at inflation, so a reused row skips findViewById.
     */
    class ViewHolder {
        private ImageView icon_img;
        private TextView titleTxt, inofTxt;
    }
}
