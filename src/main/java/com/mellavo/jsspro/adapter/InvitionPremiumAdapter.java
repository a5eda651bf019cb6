/*
 * Shows the premium-ordered team member list in the shared team-member layout, reusing recycled
 * rows through a ViewHolder tag. The first row is styled taller and shaded and the rest plain.
 * Each row shows the bracketed rank, name, premium value, mobile number and an avatar loaded
 * through Glide.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.TeamInvitionBean;
import com.mellavo.jsspro.utils.UIUtils;
import com.mellavo.jsspro.view.GlideCircleTransform;

import java.util.List;

public class InvitionPremiumAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean> mList;

    /**
     * The list is kept by reference, not copied.
     */
    public InvitionPremiumAdapter(Context mContext, List<TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean> mList) {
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and looked up. A recycled one reuses the holder from its
        // tag and is fully rebound below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_team_member, parent,false);
            viewHolder.line = convertView.findViewById(R.id.line);
            viewHolder.listEmpty = convertView.findViewById(R.id.listEmpty);
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.info = (TextView) convertView.findViewById(R.id.info);
            viewHolder.count = (TextView) convertView.findViewById(R.id.count);
            viewHolder.phone = (TextView) convertView.findViewById(R.id.phone);
            viewHolder.translate = (TextView) convertView.findViewById(R.id.translate);
            viewHolder.ll_item = (LinearLayout)convertView.findViewById(R.id.ll_item) ;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Requires a RelativeLayout parent for ll_item. Both branches write every styled property
        // because a recycled row keeps whatever was last set.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewHolder.ll_item.getLayoutParams();
        // Non-first rows use dp2px(50) height, zero margins and white, while row 0 uses dp2px(80),
        // a dp2px(10) bottom margin and c_f8.
        if(position != 0) {
            layoutParams.height = UIUtils.dp2px(50);
            layoutParams.setMargins(0,0,0,0);
            viewHolder.ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            layoutParams.height = UIUtils.dp2px(80);
            layoutParams.setMargins(0,0,0,UIUtils.dp2px(10));
            viewHolder.ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.c_f8));
        }
        // Reassigning the params makes the edited height and margin apply.
        viewHolder.ll_item.setLayoutParams(layoutParams);

        // The listEmpty view is visible only when the list has a single entry.
        if( mList.size()==1){
            viewHolder.listEmpty.setVisibility(View.VISIBLE);
        }else {
            viewHolder.listEmpty.setVisibility(View.GONE);
        }

        // The rank shows inside brackets, such as "(2)", and reads "(null)" if the rank is null.
        viewHolder.translate.setText("("+mList.get(position).getUser_rank()+")");
        viewHolder.name.setText(mList.get(position).getShowname());
        // The info column here shows the premium value, where the other team lists show counts.
        viewHolder.info.setText(mList.get(position).getPremium());
        viewHolder.phone.setText(mList.get(position).getMobile());
        String head  = mList.get(position).getHeadimgurl();
        // A missing URL clears the view's Glide request so a pending load for an earlier item
        // cannot land, then shows the default avatar.
        if(head!=null&&!head.equals("")){
            Glide.with(JssApplication.app)
                    .load(head)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).transform(new GlideCircleTransform()))
                    .into(viewHolder.avatar);
        }else {
            Glide.with(JssApplication.app).clear(viewHolder.avatar);
            viewHolder.avatar.setImageResource(R.drawable.ic_avatar);
        }
        return convertView;
    }


    /**
     * Child views of one row, found once and reused through the tag.
     */
    class ViewHolder {
        private View line;
        private View listEmpty;
        private ImageView avatar;
        private TextView name, info, count;
        public TextView phone;
        private TextView translate;
        private LinearLayout ll_item;
    }
}
