/*
 * Lists team members ordered by policy count in a ListView. The first entry is rendered as a
 * taller grey header row and every other entry as a compact white row. getView recycles rows
 * through a ViewHolder saved in the row's tag. Each call resets layout size, margin, background,
 * texts and avatar, so no value lingers from the position a reused row last showed. The avatar is
 * circle-cropped by Glide, with a default drawable when the URL is null or empty.
 */
package com.mellavo.jsspro.adapter;

import android.annotation.SuppressLint;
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
import com.mellavo.jsspro.bean.TeamMemberiBean;
import com.mellavo.jsspro.utils.UIUtils;
import com.mellavo.jsspro.view.GlideCircleTransform;

import java.util.List;

public class TeamPolicyAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<TeamMemberiBean.OrderByPolicyBean.ListBeanX> mList;

    public TeamPolicyAdapter(Context mContext, List<TeamMemberiBean.OrderByPolicyBean.ListBeanX> mList) {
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

    /**
     * Uses the position as the id, so an entry's id shifts if the list is reordered.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.list_team_member, parent, false);
            holder.line = view.findViewById(R.id.line);
            holder.listEmpty = view.findViewById(R.id.listEmpty);
            holder.avatar = (ImageView) view.findViewById(R.id.avatar);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.info = (TextView) view.findViewById(R.id.info);
            holder.count = (TextView) view.findViewById(R.id.count);
            holder.phone = view.findViewById(R.id.phone);
            holder.translate = view.findViewById(R.id.translate);
            holder.ll_item = view.findViewById(R.id.ll_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The cast assumes ll_item's parent in list_team_member is a RelativeLayout. The params
        // are edited in place and handed back after the branch.
        RelativeLayout.LayoutParams temp = (RelativeLayout.LayoutParams) holder.ll_item.getLayoutParams();
        if (pos != 0) {
            // Member rows are 50 dp high with zero margins, while row 0 is 80 dp with a 10 dp
            // bottom margin, converted through dp2px. Both cases write height and margins because
            // the recycled row may have been configured by the other case.
            temp.height = UIUtils.dp2px(50);
            temp.setMargins(0, 0, 0, 0);
            holder.ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            temp.height = UIUtils.dp2px(80);
            temp.setMargins(0, 0, 0, UIUtils.dp2px(10));
            //如果是团长则背景颜色不一样
            holder.ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.c_f8));
        }
        // Reassigning the params requests a new layout pass, so the changed height and margin
        // apply.
        holder.ll_item.setLayoutParams(temp);
        // listEmpty appears only when the list has one entry; with two or more it is hidden
        // everywhere, and it is set both ways because views are recycled.
        if (mList.size() == 1) {
            holder.listEmpty.setVisibility(View.VISIBLE);
        } else {
            holder.listEmpty.setVisibility(View.GONE);
        }
        // The rank is wrapped in parentheses through concatenation, so a null rank would read
        // (null).
        holder.translate.setText("(" + mList.get(pos).getUser_rank() + ")");
        holder.name.setText(mList.get(pos).getShowname());
        // The info text holds this member's order count, which is the figure this list is ordered
        // by.
        holder.info.setText(mList.get(pos).getOrder_cnt());
        holder.phone.setText(mList.get(pos).getMobile());
        String avatar = mList.get(pos).getHeadimgurl();
        // A null or empty URL clears any earlier load and shows ic_avatar. Otherwise the avatar is
        // circle-cropped without a fade-in, with ic_avatar while loading and on failure.
        if (avatar != null && !avatar.equals("")) {
            Glide.with(JssApplication.app).load(avatar).apply(new RequestOptions()
                    .dontAnimate().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar)
                    .transform(new GlideCircleTransform()))
                    .into(holder.avatar);
        } else {
            // Clears any pending Glide request for this reused view, so a load from an earlier
            // position cannot replace the default avatar.
            Glide.with(JssApplication.app).clear(holder.avatar);
            holder.avatar.setImageResource(R.drawable.ic_avatar);
        }
        return view;
    }

    /**
     * Child views found once when a row is inflated and reused on each later bind of that row.
     */
    class ViewHolder {
        private View line, listEmpty;
        private ImageView avatar;//头像
        private TextView name, info, count, translate;
        private LinearLayout ll_item;
        public TextView phone;
    }
}
