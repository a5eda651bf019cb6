/*
 * Shows up to five entries of the effected-premium ranking list, inflated from item_team_rank_two.
 * Each row shows a rank badge or number, a circular avatar, a name and a detail string. Rows are
 * recycled through a TeamViewHolder held in the view tag. Every bind resets both rank views and
 * either loads or clears the avatar, so a reused row shows only the current entry. The rank
 * displayed is the bean's ranking value, independent of the row position.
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

public class NewTeamRankingTwoAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<TeamNewRankBean.DataBean.EffectedPremiumBean.RankBean> mList;
    private int desensitize_status;

    public NewTeamRankingTwoAdapter(Context mContext, List<TeamNewRankBean.DataBean.EffectedPremiumBean.RankBean> mList,int desensitize_status) {
        this.mContext = mContext;
        this.mList = mList;
        this.desensitize_status = desensitize_status;
    }

    @Override
    public int getCount() {
        // Caps the row count at five: 7 entries give 5 rows and 1 entry gives 1. Only positions 0
        // to 4 ever reach getView.
        return mList.size() > 5 ? 5 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is reused as the id, so it changes if the list order changes.
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeamViewHolder teamViewHolder = null;
        // Inflates item_team_rank_two and looks up the views once per new row. Recycled rows take
        // their holder from the tag.
        if (convertView == null) {
            teamViewHolder = new TeamViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_team_rank_two, parent, false);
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
        // Ranks 1 to 3 each map to a dedicated badge image, and the number text is set to GONE.
        // Every other rank, for example 5 or 0, hides the badge with INVISIBLE to keep its width
        // and prints the number.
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
        // A null or empty avatar URL skips the Glide request and shows the default avatar.
        if (!TextUtils.isEmpty(pic)) {
            // A circle crop is applied by GlideCircleTransform. dontAnimate stops a crossfade when
            // rows are recycled, and the same avatar drawable covers both placeholder and error.
            Glide.with(JssApplication.app).load(pic)
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.ic_avatar)
                            .error(R.drawable.ic_avatar).transform(new GlideCircleTransform())).into(teamViewHolder.iv_user_image);
        } else {
            // Clearing cancels a load that may still be running for this view's previous item.
            // That load would otherwise land after the default avatar is set and show the wrong
            // face.
            Glide.with(JssApplication.app).clear(teamViewHolder.iv_user_image);
            teamViewHolder.iv_user_image.setImageResource(R.drawable.ic_avatar);
        }

        teamViewHolder.tv_user_name.setText(mList.get(position).getName());//用户名字
        // The detail string goes onto the row unchanged, exactly as the bean supplies it.
        teamViewHolder.tv_user_money.setText(mList.get(position).getShow_detail());// 金额

        return convertView;
    }

    /**
     * Caches the root layout and the five child views found when the row was inflated.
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
