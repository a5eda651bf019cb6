/*
 * Shows the premium leaderboard tab: the current user's rank, avatar and figure are styled at the
 * top and the full ranking list sits below. onCreateView inflates the layout and binds the views.
 * onViewCreated parses the JSON stored under the "data2" argument with the shared Gson instance,
 * styles the user's row through rankImage, loads the avatar and attaches the list adapter. Unlike
 * the other tabs, a top-three rank also recolours the name and figure and changes the row
 * background.
 */
package com.mellavo.jsspro.activities.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.adapter.NewTeamRankingAdapter;
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.view.NoScrollListView;

public class TeamWeekOneFragment extends Fragment {


    NoScrollListView nsl_one;
    ImageView iv_rank_number;
    ImageView iv_user_image;
    TextView tv_rank_number;
    TextView tv_user_name;
    TextView tv_user_money;
    ConstraintLayout cl_item;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.team_one_order, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This tab reads the "data2" key, not "data"; getInt falls back to 0 if desensitize_status
        // is absent.
        String dataInfo = this.getArguments().getString("data2");
        int desensitizeStatus = getArguments().getInt("desensitize_status");
        TeamNewRankBean teamNewRankBean = JssApplication.gson.fromJson(dataInfo, TeamNewRankBean.class);
        LogUtils.e("TeamOneFragment传递过来的数据：" + dataInfo);
        // rankImage reads the user's ranking from the premium section and needs a non-null string,
        // since switching on a null String throws.
        rankImage(teamNewRankBean);

        String headimgurl = teamNewRankBean.getData().getPremium().getSelf().getHeadimgurl();
        // No request is made for a null or empty URL; otherwise the picture is circle-cropped,
        // with the avatar drawable as placeholder and error image.
        if (!TextUtils.isEmpty(headimgurl)) {
            Glide.with(JssApplication.app).load(headimgurl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).circleCrop())
                    .into(iv_user_image);
        }
        LogUtils.e("TeamOneFragment传递过来的数据：" + teamNewRankBean.getData().getPremium().getSelf().getShow_detail());
        tv_user_money.setText(teamNewRankBean.getData().getPremium().getSelf().getShow_detail());


        //初始化排行榜数据
        NewTeamRankingAdapter newTeamRankingAdapter = new NewTeamRankingAdapter(getActivity(), teamNewRankBean.getData().getPremium().getRank(),desensitizeStatus);
        // The adapter receives the premium rank list and the desensitize flag.
        nsl_one.setAdapter(newTeamRankingAdapter);

    }


    /**
     * 显示当前用户排行排数值处理和样式
     */
    private void rankImage(TeamNewRankBean teamNewRankBean) {

        String ranking = teamNewRankBean.getData().getPremium().getSelf().getRanking();
        int rankIndex = -1;                    // 0-2 对应前三名，-1 为其他名次
        // The match is an exact string comparison, so "1" maps to index 0, but "01" or " 1" fall
        // to the default and keep index -1.
        switch (ranking) {
            case "1":
                rankIndex = 0;
                break;
            case "2":
                rankIndex = 1;
                break;
            case "3":
                rankIndex = 2;
                break;
            default:
                break;
        }
        // The second switch applies the style for the index; -1 and any other value take the
        // default branch.
        switch (rankIndex) {
            case 0:
                iv_rank_number.setVisibility(View.VISIBLE);
                // The medal is set as the view's background rather than its image source.
                iv_rank_number.setBackgroundResource(R.mipmap.ic_tuandui_bang_1);
                tv_rank_number.setVisibility(View.GONE);
                // getActivity() must be attached here; onViewCreated runs while it is.
                tv_user_name.setTextColor(getActivity().getResources().getColor(R.color.team_one));
                tv_user_money.setTextColor(getActivity().getResources().getColor(R.color.team_one));
                cl_item.setBackgroundResource(R.drawable.background_team_tab);

                break;
            case 1:
                iv_rank_number.setVisibility(View.VISIBLE);
                iv_rank_number.setBackgroundResource(R.mipmap.ic_tuandui_bang_2);
                tv_rank_number.setVisibility(View.GONE);
                tv_user_name.setTextColor(getActivity().getResources().getColor(R.color.team_two));
                tv_user_money.setTextColor(getActivity().getResources().getColor(R.color.team_two));
                cl_item.setBackgroundResource(R.drawable.background_team_tab_two);

                break;
            case 2:
                iv_rank_number.setVisibility(View.VISIBLE);
                iv_rank_number.setBackgroundResource(R.mipmap.ic_tuandui_bang_3);
                tv_rank_number.setVisibility(View.GONE);
                tv_user_name.setTextColor(getActivity().getResources().getColor(R.color.team_three));
                tv_user_money.setTextColor(getActivity().getResources().getColor(R.color.team_three));
                cl_item.setBackgroundResource(R.drawable.background_team_tab_three);

                break;
            default:
                // Ranks outside the top three show the raw string as text and use neutral colours
                // and the background_team_tab_otherr background. INVISIBLE keeps the medal's space
                // in the row.
                iv_rank_number.setVisibility(View.INVISIBLE);
                tv_rank_number.setVisibility(View.VISIBLE);
                tv_rank_number.setText(ranking);
                tv_user_name.setTextColor(getActivity().getResources().getColor(R.color.color333333));
                tv_user_money.setTextColor(getActivity().getResources().getColor(R.color.color333333));
                cl_item.setBackgroundResource(R.drawable.background_team_tab_otherr);

                break;
        }

    }


    /**
     * Binds every field that onViewCreated and rankImage use, so it must run before them.
     */
    private void initView(View view) {

        nsl_one = view.findViewById(R.id.nsl_one);
        iv_rank_number = view.findViewById(R.id.iv_rank_number);
        iv_user_image = view.findViewById(R.id.iv_user_image);
        tv_rank_number = view.findViewById(R.id.tv_rank_number);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_user_money = view.findViewById(R.id.tv_user_money);
        cl_item = view.findViewById(R.id.cl_item);

    }
}
