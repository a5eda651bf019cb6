/*
 * Shows one leaderboard tab built from the effected_premium section of a team ranking response:
 * the current user's avatar, figure and rank at the top and the ranking list below. The layout is
 * inflated and its views are bound in onCreateView. onViewCreated then parses the "data" JSON
 * argument with the shared Gson instance and fills the views. The desensitize_status argument only
 * reaches the list adapter.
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
import com.mellavo.jsspro.adapter.NewTeamRankingTwoAdapter;
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.view.GlideCircleTransform;
import com.mellavo.jsspro.view.NoScrollListView;

public class TeamTwoFragment extends Fragment {

    NoScrollListView nsl_two;
    ImageView iv_user_image;
    TextView tv_rank_number;
    TextView tv_user_name;
    TextView tv_user_money;
    ConstraintLayout cl_item;
    ImageView iv_rank_number;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // initView runs right after inflation so that every view field is set before onViewCreated
        // uses it.
        View view = inflater.inflate(R.layout.team_two_order, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        String dataInfo = getArguments().getString("data");
        int desensitizeStatus = getArguments().getInt("desensitize_status");
        // The avatar URL is read from the policy section, while the figure, rank and list below
        // come from effected_premium, so the JSON needs both sections.
        TeamNewRankBean teamNewRankBean = JssApplication.gson.fromJson(dataInfo, TeamNewRankBean.class);
        LogUtils.e("TeamTwoFragment传递过来的数据desensitize_status：" + desensitizeStatus);

        //用户的信息查找数据展示
        String headimgurl = teamNewRankBean.getData().getPolicy().getSelf().getHeadimgurl();

        // An empty or null URL skips the load and leaves the layout's own image in place.
        if (!TextUtils.isEmpty(headimgurl)) {
            // The request is made with the application context rather than this fragment, and it
            // crops the picture to a circle with the avatar drawable as placeholder and error
            // image.
            Glide.with(JssApplication.app).load(headimgurl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).transform(new GlideCircleTransform()))
                    .into(iv_user_image);
        }

        tv_user_money.setText(teamNewRankBean.getData().getEffected_premium().getSelf().getShow_detail());
        // The ranking is passed on as a string; showRank decides whether it becomes a medal or
        // text.
        showRank(teamNewRankBean.getData().getEffected_premium().getSelf().getRanking());

        //初始化排行榜数据
        NewTeamRankingTwoAdapter newTeamRankingTwoAdapter = new NewTeamRankingTwoAdapter(getActivity(), teamNewRankBean.getData().getEffected_premium().getRank(),desensitizeStatus);
        // The list adapter receives the effected_premium rank list and the desensitize flag.
        nsl_two.setAdapter(newTeamRankingTwoAdapter);

    }


    /**
     * Numeric ranks 1, 2 and 3 show the matching medal image and hide the number text. Any other
     * number, such as 8, leaves the image INVISIBLE, so it still takes space, and shows "8".
     */
    private void showRank(String rank) {
        try {
            int rankNumber = Integer.parseInt(rank);
            switch (rankNumber) {
                case 1:
                    iv_rank_number.setVisibility(View.VISIBLE);
                    iv_rank_number.setImageResource(R.mipmap.ic_tuandui_bang_1);
                    tv_rank_number.setVisibility(View.GONE);

                    break;
                case 2:
                    iv_rank_number.setVisibility(View.VISIBLE);
                    iv_rank_number.setImageResource(R.mipmap.ic_tuandui_bang_2);
                    tv_rank_number.setVisibility(View.GONE);

                    break;
                case 3:
                    iv_rank_number.setVisibility(View.VISIBLE);
                    iv_rank_number.setImageResource(R.mipmap.ic_tuandui_bang_3);
                    tv_rank_number.setVisibility(View.GONE);

                    break;
                default:
                    iv_rank_number.setVisibility(View.INVISIBLE);
                    tv_rank_number.setVisibility(View.VISIBLE);
                    tv_rank_number.setText(rank);

                    break;
            }
        } catch (Exception e) {
            iv_rank_number.setVisibility(View.INVISIBLE);
            tv_rank_number.setVisibility(View.VISIBLE);
            tv_rank_number.setText(rank);
        }

    }


    /**
     * tv_user_name and cl_item are bound here as well, but this fragment never sets them.
     */
    private void initView(View view) {
        nsl_two = view.findViewById(R.id.nsl_two);
        iv_user_image = view.findViewById(R.id.iv_user_image);
        tv_rank_number = view.findViewById(R.id.tv_rank_number);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_user_money = view.findViewById(R.id.tv_user_money);
        cl_item = view.findViewById(R.id.cl_item);
        iv_rank_number = view.findViewById(R.id.iv_rank_number);

    }
}
