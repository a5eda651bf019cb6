/*
 * Shows up to five entries of the policy ranking list, inflated from item_team_rank_three. Each
 * row shows a rank badge or number, a circular avatar, a name and a detail text. A TeamViewHolder
 * in the view tag lets recycled rows skip the view lookups. Because every bind sets the visibility
 * of both rank views and either loads or clears the avatar, no state from a previous item remains
 * in a reused row. Ranks come from the bean's ranking field.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean;
import com.mellavo.jsspro.view.GlideCircleTransform;

import java.util.List;

public class NewTeamRankingThreeAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<TeamNewRankBean.DataBean.PolicyBean.RankBean> mList;
    private int desensitize_status;

    public NewTeamRankingThreeAdapter(Context mContext, List<TeamNewRankBean.DataBean.PolicyBean.RankBean> mList, int desensitize_status) {
        this.mContext = mContext;
        this.mList = mList;
        this.desensitize_status = desensitize_status;
    }

    @Override
    public int getCount() {
        // Limits the list to five rows: 9 entries show 5 and 4 entries show 4. Later entries are
        // never requested by the list.
        return mList.size() > 5 ? 5 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is returned as the id, so ids are only meaningful for the current ordering.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeamViewHolder teamViewHolder = null;
        // Only a missing convertView triggers inflation. The holder also captures the root
        // constraint layout by the id cl_item.
        if (convertView == null) {
            teamViewHolder = new TeamViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_team_rank_three, parent, false);
            teamViewHolder.iv_rank_number = (ImageView) convertView.findViewById(R.id.iv_rank_number);
            teamViewHolder.tv_rank_number = (TextView) convertView.findViewById(R.id.tv_rank_number);
            teamViewHolder.iv_user_image = (ImageView) convertView.findViewById(R.id.iv_user_image);
            teamViewHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            teamViewHolder.tv_user_money = (TextView) convertView.findViewById(R.id.tv_user_money);
            teamViewHolder.cl_item = (ConstraintLayout) convertView.findViewById(R.id.cl_item);
            convertView.setTag(teamViewHolder);
        } else {
            teamViewHolder = (TeamViewHolder) convertView.getTag();
        }

        int ranking = mList.get(position).getRanking();
        // Ranks 1 to 3 swap in a medal-style image and set the number text to GONE. Any other
        // rank, such as 10, sets the image to INVISIBLE so the layout does not shift, and writes
        // the number as text.
        switch (ranking) {
            case 1:
                teamViewHolder.iv_rank_number.setVisibility(View.VISIBLE);
                teamViewHolder.iv_rank_number.setImageResource(R.mipmap.ic_tuandui_bang_1);
                teamViewHolder.tv_rank_number.setVisibility(View.GONE);
                break;
            case 2:
                teamViewHolder.iv_rank_number.setVisibility(View.VISIBLE);
                teamViewHolder.iv_rank_number.setImageResource(R.mipmap.ic_tuandui_bang_2);
                teamViewHolder.tv_rank_number.setVisibility(View.GONE);
                break;
            case 3:
                teamViewHolder.iv_rank_number.setVisibility(View.VISIBLE);
                teamViewHolder.iv_rank_number.setImageResource(R.mipmap.ic_tuandui_bang_3);
                teamViewHolder.tv_rank_number.setVisibility(View.GONE);
                break;
            default:
                teamViewHolder.iv_rank_number.setVisibility(View.INVISIBLE);
                teamViewHolder.tv_rank_number.setVisibility(View.VISIBLE);
                teamViewHolder.tv_rank_number.setText(String.valueOf(ranking));
                break;
        }
        String pic = mList.get(position).getHeadimgurl();//头像
        // For a non-empty URL, the avatar is cropped to a circle by GlideCircleTransform, with
        // dontAnimate and the default avatar used both while loading and on error.
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(JssApplication.app).load(pic)
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.ic_avatar)
                            .error(R.drawable.ic_avatar).transform(new GlideCircleTransform())).into(teamViewHolder.iv_user_image);
        } else {
            // The earlier request on this recycled view is cancelled first, so a slow load for the
            // previous item cannot replace the default avatar set on the next line.
            Glide.with(JssApplication.app).clear(teamViewHolder.iv_user_image);
            teamViewHolder.iv_user_image.setImageResource(R.drawable.ic_avatar);
        }

        teamViewHolder.tv_user_name.setText(mList.get(position).getName());//用户名字
        // The detail text is taken from the bean as-is, with no formatting or units added here.
        teamViewHolder.tv_user_money.setText(mList.get(position).getShow_detail());// 金额

        return convertView;
    }

    /**
     * Holds the root constraint layout along with the rank, avatar, name and detail views.
     */
    class TeamViewHolder {
        private ConstraintLayout cl_item;
        private ImageView iv_rank_number;
        private TextView tv_rank_number;
        private ImageView iv_user_image;
        private TextView tv_user_name;
        private TextView tv_user_money;
    }
}
