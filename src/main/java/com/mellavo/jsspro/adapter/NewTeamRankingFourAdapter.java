/*
 * Shows up to five entries of the invite ranking list, using the item_team_rank_four layout. Each
 * row gets a rank badge or number, a circular avatar, a name and a detail string. Rows are reused
 * through a TeamViewHolder kept in the tag, and both rank views have their visibility reset on
 * every bind. The displayed rank is read from the bean's ranking value, not derived from the
 * position.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean;
import com.mellavo.jsspro.view.GlideCircleTransform;

import java.util.List;

public class NewTeamRankingFourAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    private List<TeamNewRankBean.DataBean.InviteBean.RankBean> mList;
    private int desensitize_status;

    public NewTeamRankingFourAdapter(Context mContext, List<TeamNewRankBean.DataBean.InviteBean.RankBean> mList, int desensitize_status) {
        this.mContext = mContext;
        this.mList = mList;
        this.desensitize_status = desensitize_status;
    }

    @Override
    public int getCount() {
        // No more than five rows are reported: 12 entries give 5 rows and 2 entries give 2.
        // Entries after the fifth are never bound.
        return mList.size() > 5 ? 5 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row position, so it does not identify a particular ranked person.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeamViewHolder teamViewHolder = null;
        // Inflation happens only for a new row. A recycled row brings its holder back via getTag,
        // and every field is rebound below.
        if (convertView == null) {
            teamViewHolder = new TeamViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_team_rank_four, parent, false);
            teamViewHolder.iv_rank_number = (ImageView) convertView.findViewById(R.id.iv_rank_number);
            teamViewHolder.tv_rank_number = (TextView) convertView.findViewById(R.id.tv_rank_number);
            teamViewHolder.iv_user_image = (ImageView) convertView.findViewById(R.id.iv_user_image);
            teamViewHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            teamViewHolder.tv_user_money = (TextView) convertView.findViewById(R.id.tv_user_money);
            convertView.setTag(teamViewHolder);
        } else {
            teamViewHolder = (TeamViewHolder) convertView.getTag();
        }

        int ranking = mList.get(position).getRanking();
        // Ranks 1, 2 and 3 each get their own badge image, and the number text is removed with
        // GONE. Other ranks, for example 6, hide the image with INVISIBLE to keep the column width
        // and show the digits.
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
        // A non-empty URL is loaded with the project's GlideCircleTransform, with no crossfade and
        // the default avatar as placeholder and error image.
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(JssApplication.app).load(pic)
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.ic_avatar)
                            .error(R.drawable.ic_avatar).transform(new GlideCircleTransform())).into(teamViewHolder.iv_user_image);
        } else {
            // The pending Glide request is cleared before the default avatar is set. Without this,
            // a load still running for the row's previous item could later overwrite the default
            // image.
            Glide.with(JssApplication.app).clear(teamViewHolder.iv_user_image);
            teamViewHolder.iv_user_image.setImageResource(R.drawable.ic_avatar);
        }

        teamViewHolder.tv_user_name.setText(mList.get(position).getName());//用户名字
        // The detail string is displayed unchanged, as supplied by the bean.
        teamViewHolder.tv_user_money.setText(mList.get(position).getShow_detail());// 金额

        return convertView;
    }

    /**
     * Holds the child views looked up once at inflation time.
     */
    class TeamViewHolder {
        private ImageView iv_rank_number;
        private TextView tv_rank_number;
        private ImageView iv_user_image;
        private TextView tv_user_name;
        private TextView tv_user_money;
    }
}
