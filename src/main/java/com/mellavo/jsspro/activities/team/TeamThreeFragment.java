/*
 * Shows one leaderboard tab built from the policy section of a team ranking response: the current
 * user's avatar, figure and rank at the top and the full ranking list below. onCreateView inflates
 * the layout and binds the view fields through initView. onViewCreated then reads the fragment
 * arguments, parses the JSON with the shared Gson instance and fills those views. The
 * desensitize_status argument is only passed on to the list adapter.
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
import com.mellavo.jsspro.adapter.NewTeamRankingThreeAdapter;
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.view.GlideCircleTransform;
import com.mellavo.jsspro.view.NoScrollListView;

public class TeamThreeFragment extends Fragment {

    NoScrollListView nsl_three;
    ImageView iv_user_image;
    TextView tv_rank_number;
    TextView tv_user_name;
    TextView tv_user_money;
    ConstraintLayout cl_item;
    ImageView iv_rank_number;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_three_order, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both values come from the arguments bundle; getInt returns 0 when desensitize_status was
        // never put in it.
        String dataInfo = getArguments().getString("data");
        int desensitizeStatus = getArguments().getInt("desensitize_status");
        // Every later lookup goes through getData().getPolicy(), so the JSON must carry a policy
        // object with self and rank entries.
        TeamNewRankBean teamNewRankBean = JssApplication.gson.fromJson(dataInfo, TeamNewRankBean.class);
        LogUtils.e("TeamThreeFragment传递过来的数据desensitize_status：" + desensitizeStatus);

        //用户的信息查找数据展示
        String headimgurl = teamNewRankBean.getData().getPolicy().getSelf().getHeadimgurl();

        // With a null or empty URL no request is made, and the image view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(headimgurl)) {
            // The same avatar drawable serves as the loading placeholder and as the error image,
            // and the transform crops the loaded picture to a circle.
            Glide.with(JssApplication.app).load(headimgurl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).transform(new GlideCircleTransform()))
                    .into(iv_user_image);
        }

        tv_user_money.setText(teamNewRankBean.getData().getPolicy().getSelf().getShow_detail());
        showRank(teamNewRankBean.getData().getPolicy().getSelf().getRanking());

        //初始化排行榜数据
        NewTeamRankingThreeAdapter newTeamRankingThreeAdapter = new NewTeamRankingThreeAdapter(getActivity(), teamNewRankBean.getData().getPolicy().getRank(),desensitizeStatus);
        // The adapter gets the policy rank list together with the desensitize flag.
        nsl_three.setAdapter(newTeamRankingThreeAdapter);
    }


    /**
     * Ranks 1 to 3 become medal images and anything else becomes plain text. For example, "2" sets
     * ic_tuandui_bang_2 and hides the number, while "15" shows the text 15.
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
                    // INVISIBLE keeps the image's space in the layout, whereas the top-three cases
                    // use GONE and drop the text's space.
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
     * The fields set here are used in onViewCreated without null checks, so this must run first.
     */
    private void initView(View view) {
        nsl_three = view.findViewById(R.id.nsl_three);
        iv_user_image = view.findViewById(R.id.iv_user_image);
        tv_rank_number = view.findViewById(R.id.tv_rank_number);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_user_money = view.findViewById(R.id.tv_user_money);
        cl_item = view.findViewById(R.id.cl_item);
        iv_rank_number = view.findViewById(R.id.iv_rank_number);
    }
}
