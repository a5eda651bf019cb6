/*
 * Adapts a list of Notice entries to message-type rows, reusing inflated rows through a ViewHolder
 * kept in the view tag. Each bind sets the title, description and date, shows an unread badge that
 * is capped for large counts, and loads an icon whose path is joined onto the base address from
 * AppUtil.getWeb().
 */
package com.mellavo.jsspro.adapter;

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
import com.mellavo.jsspro.bean.Notice;
import com.mellavo.jsspro.utils.AppUtil;

import java.util.List;

public class MsgTypeAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<Notice> mList;

    public MsgTypeAdapter(Context mContext, List<Notice> mList) {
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
        // The position is returned as the id, so ids shift whenever entries are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates only when no recycled row is given. Otherwise the holder saved in the tag is
        // reused, and all fields are overwritten below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_msgtype, parent, false);
            viewHolder.type_img = (ImageView) convertView.findViewById(R.id.type_img);
            viewHolder.titleTxt = (TextView) convertView.findViewById(R.id.titleTxt);
            viewHolder.inofTxt = (TextView) convertView.findViewById(R.id.inofTxt);
            viewHolder.timeTxt = (TextView) convertView.findViewById(R.id.timeTxt);
            viewHolder.countTxt = (TextView) convertView.findViewById(R.id.countTxt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.titleTxt.setText(mList.get(position).getTitle());
        viewHolder.inofTxt.setText(mList.get(position).getDesc());
        viewHolder.timeTxt.setText(mList.get(position).getDate());
        // A zero count hides the badge with INVISIBLE so the row keeps its layout. Counts above
        // 99, such as 120, show "..." instead of digits. Any other non-zero count prints its
        // value, for example "7".
        int count = mList.get(position).getUnread_count();
        if (count == 0) {
            viewHolder.countTxt.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.countTxt.setVisibility(View.VISIBLE);
            if (count > 99) {
                viewHolder.countTxt.setText("...");
            } else {
                viewHolder.countTxt.setText(count + "");
            }
        }

        // The icon value is treated as a relative path and appended straight after getWeb() with
        // no separator inserted. Any slash between them has to come from one of the two strings.
        String imageUrl = mList.get(position).getIcon();
        imageUrl = AppUtil.getWeb() + imageUrl;
        // Loads through the application object, with the same drawable as placeholder and error
        // image and no crossfade on recycled rows.
        Glide.with(JssApplication.app).load(imageUrl)
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.ic_pic_weidian)
                        .error(R.drawable.ic_pic_weidian)).into(viewHolder.type_img);

        return convertView;
    }

    /**
     * Holds the five child views found at inflation so rebinding skips the view lookups.
     */
    class ViewHolder {
        private ImageView type_img;
        private TextView titleTxt;
        private TextView inofTxt;
        private TextView timeTxt;
        private TextView countTxt;
    }
}
