/*
 * Shows the current user's standing and a ranking list from the "premium" section of a ranking
 * payload. It takes only the JSON string "data" from the fragment arguments. The desensitize flag
 * is read from the parsed TeamNewRankBean itself instead of from a separate argument. onCreateView
 * inflates team_one_order and caches its views, and onViewCreated fills the avatar, detail text
 * and rank badge. The rank list and the flag then go to NewTeamRankingAdapter.
 */
package com.mellavo.jsspro.activities.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class TeamOneFragment extends Fragment {
    /**
     * All of these are assigned in initView, so they are null until onCreateView has run.
     */
    NoScrollListView nsl_one;
    ImageView iv_user_image, iv_rank_number;
    TextView tv_rank_number, tv_user_name, tv_user_money;
    ConstraintLayout cl_item;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.team_one_order, container, false);

        initView(root);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // There is no null check on the arguments or on the parsed bean. A missing "data" string
        // makes the bean chain below throw.
        String data = getArguments().getString("data");
        TeamNewRankBean bean = JssApplication.gson.fromJson(data, TeamNewRankBean.class);

        String headimgurl = bean.getData().getPremium().getSelf().getHeadimgurl();
        //是否需要对当前用户的数据做脱敏处理
        int desensitize_status = bean.getData().getDesensitize_status();
        // The image load is skipped for a null or empty URL.
        if (!TextUtils.isEmpty(headimgurl)) {
            // Glide's built-in circleCrop rounds the avatar here. Loading on the application
            // context keeps the request independent of this fragment's lifecycle.
            Glide.with(JssApplication.app).load(headimgurl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar)
                            .circleCrop()).into(iv_user_image);
        }

        LogUtils.e("TeamOneFragment传递过来的数据desensitize_status：" + desensitize_status);

        tv_user_money.setText(bean.getData().getPremium().getSelf().getShow_detail());
        showRank(bean.getData().getPremium().getSelf().getRanking());

        NewTeamRankingAdapter adapter = new NewTeamRankingAdapter(getActivity(), bean.getData().getPremium().getRank(), desensitize_status);

        nsl_one.setAdapter(adapter);

    }

    /**
     * Ranks 1, 2 and 3 map to medal images with the number text GONE. Every other integer, such as
     * 0 or 42, falls to the default case and is shown as text.
     */
    private void showRank(String ranking) {
        try {

            int position = Integer.parseInt(ranking);
            switch (position) {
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
                    // INVISIBLE rather than GONE keeps the badge slot's size, so rows line up
                    // whether they show a medal or a number.
                    iv_rank_number.setVisibility(View.INVISIBLE);
                    tv_rank_number.setVisibility(View.VISIBLE);
                    tv_rank_number.setText(ranking);
                    break;
            }
        } catch (Exception e) {
            // parseInt throws on null, empty or non-digit text. The raw string is then shown as it
            // is, so "abc" displays "abc".
            iv_rank_number.setVisibility(View.INVISIBLE);
            tv_rank_number.setVisibility(View.VISIBLE);
            tv_rank_number.setText(ranking);
        }

    }

    /**
     * The ids come from team_one_order; every later access assumes each lookup found its view.
     */
    private void initView(View root) {
        nsl_one = root.findViewById(R.id.nsl_one);
        iv_user_image = root.findViewById(R.id.iv_user_image);
        tv_rank_number = root.findViewById(R.id.tv_rank_number);
        tv_user_name = root.findViewById(R.id.tv_user_name);
        tv_user_money = root.findViewById(R.id.tv_user_money);
        cl_item = (ConstraintLayout) root.findViewById(R.id.cl_item);
        iv_rank_number = root.findViewById(R.id.iv_rank_number);
    }

}
