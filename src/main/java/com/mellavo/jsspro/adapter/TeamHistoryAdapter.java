/*
 * Renders a team's Rank list as ListView rows. Position 0 is the supervisor row and every later
 * position is a partner row. getView recycles rows through a ViewHolder kept in the row's tag. It
 * then sets each position-dependent field on both branches (background, label, phone and index
 * visibility), so a recycled row keeps nothing from its previous position. A marker view is shown
 * only when the list has exactly one entry. The avatar is either loaded by Glide as a circle or
 * reset to a default drawable.
 */
package com.mellavo.jsspro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.Rank;
import com.mellavo.jsspro.view.GlideCircleTransform;

import java.util.List;

public class TeamHistoryAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<Rank> mList;

    public TeamHistoryAdapter(Context mContext, List<Rank> mList) {
        this.mContext = mContext;
        this.mList = mList;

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
        return pos;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        // Declared final but only assigned on one path of the if/else below, which Java allows for
        // a local.
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_team_member, parent, false);
            holder.line=view.findViewById(R.id.line);
            holder.listEmpty=view.findViewById(R.id.listEmpty);
            holder.avatar=(ImageView)view.findViewById(R.id.avatar);
            holder.rankImg=(ImageView)view.findViewById(R.id.rankImg);
            holder.name=(TextView)view.findViewById(R.id.name);
            holder.info=(TextView) view.findViewById(R.id.info);
            holder.count=(TextView) view.findViewById(R.id.count);
            holder.index=view.findViewById(R.id.index);
            holder.phone=view.findViewById(R.id.phone);
            holder.translate=view.findViewById(R.id.translate);
            holder.ll_item=view.findViewById(R.id.ll_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Partner rows are white, labelled (伙伴), and show their mobile and a visible index. Row 0
        // instead gets an empty phone, the (主管) label and a hidden index. Both branches write all
        // four, because the recycled view may last have shown the other kind of row.
        if(pos!=0){
            holder.ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.translate.setText("(伙伴)");
            holder.phone.setText(mList.get(pos).getMobile());
            holder.index.setVisibility(View.VISIBLE);
        }
        else {
            //如果是团长则背景颜色不一样
            holder.ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.c_f8));
            holder.phone.setText("");
            holder.translate.setText("(主管)");
            holder.index.setVisibility(View.GONE);
        }
        // With exactly one entry, only the supervisor row exists, and listEmpty is shown on it.
        // With two or more entries it is hidden on every row. It must be set both ways because
        // rows are recycled.
        if(mList.size()==1){
            holder.listEmpty.setVisibility(View.VISIBLE);
        }else{
            holder.listEmpty.setVisibility(View.GONE);
        }
        holder.name.setText(mList.get(pos).getName());
        holder.info.setText(mList.get(pos).getShow_detail());
        // The index text is the raw position, so the first partner at position 1 shows 1 and the
        // fifth shows 5; row 0 also gets 0 written but keeps it hidden.
        holder.index.setText(String.valueOf(pos));
        String avatar = mList.get(pos).getHeadimgurl();
        // A null or empty URL skips the load and shows ic_avatar. Otherwise the image is cropped to
        // a circle, with ic_avatar while loading and on failure.
        if (avatar!=null&&!avatar.equals("")) {
            Glide.with(JssApplication.app).load(avatar).apply(new RequestOptions()
                    .dontAnimate().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar)
                    .transform(new GlideCircleTransform()))
                    .into(holder.avatar);
        } else {
            // Clearing cancels any pending Glide load started for this view at an earlier
            // position, so that load cannot finish later and overwrite the default avatar set
            // next.
            Glide.with(JssApplication.app).clear(holder.avatar);
            holder.avatar.setImageResource(R.drawable.ic_avatar);
        }

        return view;
    }

    /**
     * Child views of one inflated row, found once and reused on every later bind of that row.
     */
    class ViewHolder {
        private View line,listEmpty;
        private ImageView avatar,rankImg;//头像
        private TextView name,info,count,index,translate;
        private LinearLayout ll_item;
        public TextView phone;
    }
}
