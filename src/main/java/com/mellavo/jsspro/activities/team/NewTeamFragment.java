/*
 * Shows a team dashboard and lets the user change the team's settings. initData runs on lazy load
 * and on pull-to-refresh, and it fires two async requests: team index and invite count.
 * getTeamIndexSuccess stores the role and privacy flags in fields and fills the summary views. It
 * then positions the progress bubble and requests month or week rankings, chosen by `type`.
 * getRankSuccess builds the ranking pager and ends the refresh spinner. The settings dialog posts
 * signed requests that reload the team index when they return status 0. Click handlers that read
 * `dataBean` rely on a team index having arrived first.
 */
package com.mellavo.jsspro.activities.team;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseLazyFragment;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.dialog.TeamInviteDialog;
import com.mellavo.jsspro.activities.homefragment.MyViewpager;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.adapter.TeamRankingPagerAdapter;
import com.mellavo.jsspro.adapter.TeamTitleAdapter;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.http.bean.team.TeamIndexBean;
import com.mellavo.jsspro.http.bean.team.TeamInvitebean;
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean;
import com.mellavo.jsspro.http.presenter.team.TeamIndexPresenter;
import com.mellavo.jsspro.http.presenter.team.TeamInvitePresenter;
import com.mellavo.jsspro.http.presenter.team.TeamNewRankPresenter;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.DensityUtils;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.UIUtils;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;
import com.mellavo.jsspro.view.FlyRefreshHeader;
import com.mellavo.jsspro.view.StickyScrollView;
import com.mellavo.jsspro.view.dialog.ShareDialogFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xujiaji.happybubble.BubbleLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for each presenter it creates, for the scroll view and for click routing,
 * so every async result lands back on this instance and updates its shared fields.
 */
public class NewTeamFragment extends BaseLazyFragment implements CompoundButton.OnCheckedChangeListener, TeamNewRankPresenter.OnRankListener, TeamInvitePresenter.OnTeamInviteListener,TeamIndexPresenter.OnTeamIndexListener, StickyScrollView.OnScrollListener {
    /**
     * Rebuilt on each Dialog() call; requestisphoneData dismisses the current instance after the
     * server returns status 0.
     */
    private Dialog settingDailog;
    private static final String fileName = "sharedfile";//存储字段
    private static final String SHARE_IS_FIRST = "isFirst";//团队分享 是否第一次
    @BindView(R.id.team_textview_lishi)
    TextView team_textview_lishi;
    private TextView textview_daojishi,
            tvCompletePercent, tvTeamOver;
    /**
     * The month pager (`type` 1) and the week pager (`type` 2); the onClick tab switch keeps only
     * one of them visible at a time.
     */
    private MyViewpager viewpager_tuandui;
    private MyViewpager viewpager_week;
    /**
     * Copied from each team index result; it pre-fills the settings field, is shown as the target
     * text, and is the divisor of the progress percent.
     */
    private String team_aim;
    /**
     * Holds the trimmed text from the settings dialog; requestDataforAjaxpremium reads it when it
     * builds the request.
     */
    private String team_premium;
    /**
     * Re-parsed on every getTeamData call and read only when the invite share sheet is built; the
     * QR link is added only when this is non-null.
     */
    private UserData mUser = null;
    @BindView(R.id.iv_team_people)
    ImageView iv_team_people;
    private ImageView iv_team_top_bg;
    private ImageView iv_team_title_people;
    @BindView(R.id.iv_team_question)
    ImageView iv_team_question;
    private ImageView iv_team_title_question, ivTeamSetting;
    private TextView tv_team_number;
    private TextView tvTotalInteger;
    private TextView tvTotalDecimal;
    private TextView tvMoneyLabel;
    private TextView tv_invite_number;
    private TextView tv_team_name;
    private TextView tv_team_report;
    private TextView tv_team_compare;
    private TextView tv_team_score;
    private TextView tvScoreMoeny;
    private TextView tvValidCount;
    private TextView tvValidFee;

    private int user_rank_level = 0;//判断身份 1团队长，2作弊，3成员，只有团队队长可以设置跟队列表
    /**
     * Values 0, 1 and 2 map to the hide, show and follow-superior checkboxes in Dialog(); value 1
     * also forces undesensitized data into the rankings in initViewPager.
     */
    private int display_status=1;//全局设置是否显示成员手机号
    private int isLeader=0;//判断是否是团队长
    private ConstraintLayout cl_team_function;
    private int desensitize_status=0;//显示数据：0显示，1脱敏，2隐藏

    private TextView tvTeamCount;
    @BindView(R.id.team_logoImg)
    ImageView team_logoImg;
    @BindView(R.id.rl_team_number)
    RelativeLayout rl_team_number;
    @BindView(R.id.rl_invite)
    RelativeLayout rl_invite;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvCategoryTab;

    private TextView tvTeamMonth;
    private ImageView ivBtnLeft;
    private ImageView ivBtnRight;
    private TextView tvTeamWeek;
    /**
     * Period keys passed to TeamNewRankPresenter.getNewRank, chosen by `type`.
     */
    private static final String MONTH = "month";
    private static final String WEEK = "week";
    private SeekBar seekBar;
    private BubbleLayout bubbleLayout;
    private View vMask;
    /**
     * Stays null until the first team index success; the invite, member and invitation clicks
     * dereference it.
     */
    private TeamIndexBean.DataBean dataBean;
    private StickyScrollView teamScrollView;
    /**
     * Screen y of the top background image, refreshed in onScroll; it starts at 0, so the first
     * showTitleBg call hides the toolbar.
     */
    private int mLocationY=0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private int type=1;//1月，2周
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }
    @Override
    protected void initView() {
        textview_daojishi = (TextView) findActivityViewById(R.id.textview_daojishi);
        tvCompletePercent = (TextView) findActivityViewById(R.id.tvCompletePercent);
        tvTeamOver = (TextView) findActivityViewById(R.id.tvTeamOver);

        viewpager_tuandui = (MyViewpager) findActivityViewById(R.id.viewpager_tuandui);
        viewpager_week = (MyViewpager) findActivityViewById(R.id.viewpager_week);
        iv_team_top_bg = (ImageView) findActivityViewById(R.id.iv_team_top_bg);
        ivTeamSetting = (ImageView) findActivityViewById(R.id.ivTeamSetting);
        tv_team_number = (TextView) findActivityViewById(R.id.tv_team_number);
        tvTotalInteger = (TextView) findActivityViewById(R.id.tvTotalInteger);
        tvTotalDecimal = (TextView) findActivityViewById(R.id.tvTotalDecimal);
        tvMoneyLabel = (TextView) findActivityViewById(R.id.tvMoneyLabel);
        tv_invite_number = (TextView) findActivityViewById(R.id.tv_invite_number);
        tv_team_name = (TextView) findActivityViewById(R.id.tv_team_name);
        iv_team_title_people = (ImageView) findActivityViewById(R.id.iv_team_title_people);
        iv_team_title_question = (ImageView) findActivityViewById(R.id.iv_team_title_question);
        tv_team_report = (TextView) findActivityViewById(R.id.tv_team_report);
        tv_team_compare = (TextView) findActivityViewById(R.id.tv_team_compare);
        tv_team_score = (TextView) findActivityViewById(R.id.tv_team_score);
        tvScoreMoeny = (TextView) findActivityViewById(R.id.tvScoreMoeny);
        tvValidCount = (TextView) findActivityViewById(R.id.tvValidCount);
        tvValidFee = (TextView) findActivityViewById(R.id.tvValidFee);
        tvTeamCount = (TextView) findActivityViewById(R.id.tvTeamCount);
        teamScrollView =findActivityViewById(R.id.teamScrollView);
        cl_team_function =findActivityViewById(R.id.cl_team_function);
        refreshLayout = findActivityViewById(R.id.refreshTeamLayout);
        rvCategoryTab = findActivityViewById(R.id.rvCategoryTab);
        tvTeamMonth = findActivityViewById(R.id.tvTeamMonth);
        ivBtnLeft = findActivityViewById(R.id.ivBtnLeft);
        ivBtnRight = findActivityViewById(R.id.ivBtnRight);
        tvTeamWeek = findActivityViewById(R.id.tvTeamWeek);
        seekBar = findActivityViewById(R.id.seekBar);
        bubbleLayout = findActivityViewById(R.id.bubbleLayout);
        vMask = findActivityViewById(R.id.vMask);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(NewTeamFragment.this)) {
            EventBus.getDefault().register(NewTeamFragment.this);
        }
        // mLocationY is still 0 here, which selects the hidden-toolbar branch.
        showTitleBg();
        teamScrollView.setOnScrollListener(this);
        refreshLayout.setRefreshHeader(new FlyRefreshHeader(getActivity()));
        // Only pull-down is used: each refresh reruns initData, and the spinner stops in
        // initViewPager.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        //禁用SeekBar
        seekBar.setFocusableInTouchMode(false);
        // The seek bar only displays progress, which getTeamIndexSuccess sets.
        seekBar.setClickable(false);
        //遮挡滑动
        vMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }
    /**
     * Shows the opaque white toolbar once the top image has scrolled more than 40dp above the
     * screen top. Example at density 3: the threshold is -120px, so y = -50 hides the toolbar and
     * y = -200 shows it. The blend ratio 0 gives transparent and 1 gives pure white.
     */
    private void showTitleBg() {
        Log.e("showTitleBg","mLocationY::"+mLocationY);
        if (mLocationY>-UIUtils.dp2px(40)){
            toolbar.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT,
                    ContextCompat.getColor(mActivity, R.color.white),
                    0f));
        }else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT,
                    ContextCompat.getColor(mActivity, R.color.white),
                    1f));
        }
    }
    @Override
    protected void initData() {
        getTeamData();
    }

    /**
     * Both requests are asynchronous and answer through getTeamIndexSuccess and
     * getTeamInviteSuccess. The ranking request is not started here; it is chained from the team
     * index callback.
     */
    public void getTeamData() {
        //个人信息
        getTeamInfo();

        //查询被邀请人数
        TeamInvitePresenter presenter = new TeamInvitePresenter(getActivity());
        presenter.setOnTeamInviteListener(NewTeamFragment.this);
        presenter.getTeamInvite();

        mUser = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
    }

    /**
     * Also called after either settings request returns status 0, which refreshes the dashboard
     * with the saved values.
     */
    private void getTeamInfo() {
        TeamIndexPresenter teamIndexPresenter = new TeamIndexPresenter(getActivity());
        teamIndexPresenter.setOnTeamIndexListener(this);
        teamIndexPresenter.getTeamIndex();
    }

    /**
     * Builds a fresh settings dialog from the current field values. Visibility depends on
     * user_rank_level, the checkbox start state depends on display_status, and the radio state
     * depends on desensitize_status. Confirm writes back display_status and team_premium and posts
     * one or two requests.
     */
    public void Dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        View v22 = LayoutInflater.from(mActivity).inflate(R.layout.activity_team_updata, null);
        CheckBox teamFollowSuperiors = v22.findViewById(R.id.teamFollowSuperiors);
        LinearLayout llCan = (LinearLayout) v22.findViewById(R.id.llCan);
        LinearLayout llCannot = (LinearLayout) v22.findViewById(R.id.llCannot);
        LinearLayout llLeader = v22.findViewById(R.id.llLeader);
        LinearLayout llChoose = v22.findViewById(R.id.llChoose);
        EditText team_edittext_updata = v22.findViewById(R.id.team_edittext_updata);
        TextView tvPhone = v22.findViewById(R.id.tvPhone);
        TextView tvTeamConfirm = (TextView) v22.findViewById(R.id.tvTeamConfirm);
        TextView tv_check_true = (TextView) v22.findViewById(R.id.tv_check_true);
        TextView tv_check_flase = (TextView) v22.findViewById(R.id.tv_check_flase);
        TextView tvFollowSuperiors = (TextView) v22.findViewById(R.id.tvFollowSuperiors);
        TextView tvTeamCancel = (TextView) v22.findViewById(R.id.tvTeamCancel);
        ImageView ivTeamClose = (ImageView) v22.findViewById(R.id.ivTeamClose);
        TextView tvData = v22.findViewById(R.id.tvData);
        RadioGroup rgHide = v22.findViewById(R.id.rgHide);
        RadioButton rbHideFee = v22.findViewById(R.id.rbHideFee);

        RadioButton rbHideAll = v22.findViewById(R.id.rbHideAll);
        RadioButton rbHideNo = v22.findViewById(R.id.rbHideNo);

        CheckBox team_check_flase = (CheckBox) v22.findViewById(R.id.team_check_flase);
        CheckBox team_check_true = (CheckBox) v22.findViewById(R.id.team_check_true);
        // The content view is replaced only after show(), once the dialog window exists. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside an
        // AlertDialog.
        settingDailog = builder.create();
        settingDailog.show();
        settingDailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settingDailog.getWindow().setContentView(v22);
        settingDailog.setCanceledOnTouchOutside(false);
        settingDailog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        team_edittext_updata.setText(team_aim);
        llCan.setVisibility(View.VISIBLE);
        llCannot.setVisibility(View.VISIBLE);

        team_edittext_updata.setFocusable(true);
        // Level 1 shows the phone and choice rows and keeps the follow-superior row's space as
        // INVISIBLE. Level 2 shows that row and makes the target field non-focusable. Every other
        // level, including 0 after a parse failure, hides the phone and choice rows.
        if (user_rank_level == 1) {//团长权限
            tvPhone.setVisibility(View.VISIBLE);
            llChoose.setVisibility(View.VISIBLE);
            llLeader.setVisibility(View.INVISIBLE);

        }
        else if (user_rank_level == 2 ) {//作弊模式
            tvPhone.setVisibility(View.VISIBLE);
            llChoose.setVisibility(View.VISIBLE);
            team_edittext_updata.setFocusable(false);
            llLeader.setVisibility(View.VISIBLE);
        }else {//成员
            tvPhone.setVisibility(View.GONE);
            llChoose.setVisibility(View.GONE);
        }

        // Any display_status outside 0 to 2 leaves all three boxes unchecked.
        if(display_status==0){//原来是不显示
            team_check_flase.setChecked(true);
            team_check_true.setChecked(false);
            teamFollowSuperiors.setChecked(false);
        }else if(display_status==1){//原来是显示
            team_check_flase.setChecked(false);
            team_check_true.setChecked(true);
            teamFollowSuperiors.setChecked(false);
        }else if(display_status==2){//原来是跟随上级
            team_check_flase.setChecked(false);
            team_check_true.setChecked(false);
            teamFollowSuperiors.setChecked(true);
        }
        //脱敏设置
        if (user_rank_level==1){
            tvData.setVisibility(View.GONE);
            rgHide.setVisibility(View.GONE);
            rbHideNo.setChecked(desensitize_status==0);
            rbHideAll.setChecked(desensitize_status==2);
            rbHideFee.setChecked(desensitize_status==1);
            rgHide.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rbHideFee) {
                        desensitize_status=1;
                    } else if (checkedId == R.id.rbHideAll) {
                        desensitize_status=2;
                    } else if (checkedId == R.id.rbHideNo) {
                        desensitize_status=0;
                    }
                }
            });
        }else {//其他成员暂时隐藏数据设置
            tvData.setVisibility(View.GONE);
            rgHide.setVisibility(View.GONE);

        }



        //设置追求保费
        tvTeamConfirm.setOnClickListener(v -> {
            team_premium = team_edittext_updata.getText().toString().trim();
            if (StringUtils.isEmpty(team_premium)) {
                showToastShort(getResources().getString(R.string.msg_no_null));
            }
            if (user_rank_level != 2){//作弊模式不修改追求保费
                requestDataforAjaxpremium();
            }
            //修改显示
            if (team_check_true.isChecked()) {
                display_status = 1;
            }
            if (team_check_flase.isChecked()) {
                display_status = 0;
            }
            if (teamFollowSuperiors.isChecked()){
                display_status = 2;
            }
            //修改开关
            requestisphoneData();
        });
        //跟通上级
        llLeader.setOnClickListener(v -> {
            boolean checkedSuperiors = teamFollowSuperiors.isChecked();
            teamFollowSuperiors.setChecked(!checkedSuperiors);
            team_check_flase.setChecked(false);
            team_check_true.setChecked(false);
            if (!checkedSuperiors) {
                tvFollowSuperiors.setTextColor(getActivity().getResources().getColor(R.color.color_37C2BC));
            } else {
                tvFollowSuperiors.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
            }
            tv_check_flase.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
            tv_check_true.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));

        });
        //显示
        llCan.setOnClickListener(v -> {
            boolean checked = team_check_true.isChecked();
            team_check_true.setChecked(!checked);
            team_check_flase.setChecked(false);
            teamFollowSuperiors.setChecked(false);
            if (!checked) {
                tv_check_true.setTextColor(getActivity().getResources().getColor(R.color.color_37C2BC));
            } else {
                tv_check_true.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
            }
            tv_check_flase.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
            tvFollowSuperiors.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
        });
        //隐藏
        llCannot.setOnClickListener(v -> {
            boolean checked = team_check_flase.isChecked();
            team_check_flase.setChecked(!checked);
            team_check_true.setChecked(false);
            teamFollowSuperiors.setChecked(false);
            if (!checked) {
                tv_check_flase.setTextColor(getActivity().getResources().getColor(R.color.color_37C2BC));
            } else {
                tv_check_flase.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
            }
            tv_check_true.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
            tvFollowSuperiors.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));

        });

        //设置退出
        ivTeamClose.setOnClickListener(v -> settingDailog.dismiss());
        tvTeamCancel.setOnClickListener(v -> settingDailog.dismiss());


    }
    /**
     * Builds the ranking tabs and pages from one ranking response. The effective desensitize level
     * is written into the bean before it is serialised, so every child receives it. Example:
     * desensitize_status 2 with display_status 1 becomes 0; with display_status 0 it stays 2.
     */
    private void initViewPager(TeamNewRankBean teamRankListBean) {
        LogUtils.e("desensitize_status:"+desensitize_status);
        //0显示，1脱敏，2隐藏
        int temdesensitize_status=desensitize_status;
        if (display_status==1){
            temdesensitize_status=0;//display_status为1时不脱敏，都显示数据
        }
        teamRankListBean.getData().setDesensitize_status(temdesensitize_status);


        // Sections are added in a fixed order (premium, effected premium, policy, invite), and
        // null ones are skipped. Titles and fragments are appended together, so tab index i always
        // matches page i.
        List<String> titles = new ArrayList<>();
        List<Fragment> fmlist = new ArrayList<>();

        TeamNewRankBean.DataBean.PremiumBean premium = teamRankListBean.getData().getPremium();
        if (premium != null) {
            titles.add(premium.getRank_title());
            // This first page receives only the JSON; the other three pages also receive `type`
            // and the effective desensitize level.
            TeamOneFragment oneFragment = new TeamOneFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JssApplication.gson.toJson(teamRankListBean));
            oneFragment.setArguments(bundle);
            fmlist.add(oneFragment);

        }

        TeamNewRankBean.DataBean.EffectedPremiumBean effectedPremium = teamRankListBean.getData().getEffected_premium();
        if (effectedPremium != null) {
            titles.add(effectedPremium.getRank_title());
            TeamTwoFragment twoFragment = new TeamTwoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JssApplication.gson.toJson(teamRankListBean));
            bundle.putInt("type",type);
            bundle.putInt("desensitize_status",temdesensitize_status);
            twoFragment.setArguments(bundle);
            fmlist.add(twoFragment);

        }
        TeamNewRankBean.DataBean.PolicyBean policy = teamRankListBean.getData().getPolicy();
        if (policy != null) {
            titles.add(policy.getRank_title());
            TeamThreeFragment threeFragment = new TeamThreeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JssApplication.gson.toJson(teamRankListBean));
            bundle.putInt("type", type);
            bundle.putInt("desensitize_status",temdesensitize_status);
            threeFragment.setArguments(bundle);
            fmlist.add(threeFragment);

        }
        TeamNewRankBean.DataBean.InviteBean invite = teamRankListBean.getData().getInvite();
        if (invite != null) {
            titles.add(invite.getRank_title());
            TeamNormalFragment normalFragment = new TeamNormalFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JssApplication.gson.toJson(teamRankListBean));
            bundle.putInt("type", type);
            bundle.putInt("desensitize_status",temdesensitize_status);
            normalFragment.setArguments(bundle);
            fmlist.add(normalFragment);

        }

        // Only the pager that matches `type` gets the new adapter; the other pager keeps whatever
        // it had before.
        TeamRankingPagerAdapter teamRankingPagerAdapter = new TeamRankingPagerAdapter(getFragmentManager(), fmlist);
        if (type==1){
            viewpager_tuandui.setAdapter(teamRankingPagerAdapter);
        }else{
            viewpager_week.setAdapter(teamRankingPagerAdapter);
        }

        TeamTitleAdapter teamTitleAdapter = new TeamTitleAdapter();
        // A tapped tab switches the active pager to that page; `return null` satisfies the
        // callback's return type.
        teamTitleAdapter.setCallBack(position -> {
            if (type==1){
                viewpager_tuandui.setCurrentItem(position);
            }else{
                viewpager_week.setCurrentItem(position);
            }
            return null;
        });
        teamTitleAdapter.setNewData(titles);
        rvCategoryTab.setAdapter(teamTitleAdapter);
        // The pager adapter is new and starts on page 0, so the first tab is highlighted to match.
        teamTitleAdapter.setChoosePosition(0);
        // Both pagers push page changes to this tab adapter so the highlight follows swipes.
        viewpager_tuandui.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                teamTitleAdapter.setChoosePosition(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager_week.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                teamTitleAdapter.setChoosePosition(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Ends the pull-to-refresh spinner; this is reached only after a ranking success, which
        // itself follows a team index success.
        refreshLayout.finishRefresh();
    }

    /**
     * Posts the target premium with parameters signed by Sign.getSign; a network error only shows
     * a toast.
     */
    private void requestDataforAjaxpremium() {
        HashMap<String, String> map = new HashMap<>();
        map.put("team_premium", team_premium);
        HashMap<String, String> signParams = Sign.getSign(map);
        OkHttpUtils
                .post()
                .url(API.ajaxpremium)
                .params(signParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToastShort("提交失败，请稍后重试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // Status 0 counts as success, and only then is the team info reloaded. The
                        // server's statusInfo is toasted in every case.
                        if (!StringUtils.isEmpty(response)) {
                            // An empty response body is ignored without a message; a body that is
                            // not valid JSON shows the failure toast.
                            try {
                                JSONObject object = new JSONObject(response);
                                showToastLong(object.optString("statusInfo"));
                                if (object.optInt("status")==0) {
                                    getTeamInfo();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToastShort("提交失败，请稍后重试");
                            }
                        }
                    }
                });
    }
    //****************************监听操作************************************************
    @Subscribe
    public void onEventMainThread(BusEvent event) {
        if (event != null) {
            event.getType();
        }
    }
    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).fitsSystemWindows(false).init();
        setAndroidNativeLightStatusBar(mActivity, true);
    }
    /**
     * 设置status bar颜色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为暗色
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(NewTeamFragment.this);
    }

    /**
     * Sends both privacy flags, including any radio change made in the dialog. A network error is
     * ignored silently. Status 0 closes the dialog and reloads the team index, which re-reads both
     * flags from the server.
     */
    private void requestisphoneData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("display_status", String.valueOf(display_status));
        map.put("desensitize_status", String.valueOf(desensitize_status));
        HashMap<String, String> signParams = Sign.getSign(map);
        OkHttpUtils
                .post()
                .url(API.teamphone)
                .params(signParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                showToastLong(object.optString("statusInfo"));
                                if (object.optInt("status")==0) {
                                    if (settingDailog != null) {
                                        settingDailog.dismiss();
                                    }
                                    getTeamInfo();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        setOnClick(rl_team_number);
        setOnClick(rl_invite);
        setOnClick(iv_team_people);
        setOnClick(iv_team_title_people);
        setOnClick(team_textview_lishi);
        setOnClick(iv_team_question);
        setOnClick(iv_team_title_question);
        setOnClick(ivTeamSetting);
        setOnClick(tv_team_report);
        setOnClick(tv_team_score);
        setOnClick(tv_team_compare);
        //点击事件
        setOnClick(tvTeamMonth);
        setOnClick(tvTeamWeek);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragement_team;
    }

    @Override
    public void onClick(View view) {
        if (NetUtil.checkNetworkState() == 0) {
            showNoNetDialog();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_team_question:
            case R.id.iv_team_title_question://跳转团队介绍
                startActivity(WebX5Activity.getInstance(mActivity, API.teamQuestion));
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "TEAM-team-introduction");
                break;
            case R.id.iv_team_people:
            case R.id.iv_team_title_people:
                //邀请入团
                TeamInviteDialog.createTeamInviteDialog(getActivity(),dataBean.getTeam_info().getTeam_name(), new TeamInviteDialog.InviteCallback() {
                    @Override
                    public void confirm() {
                        boolean isLone = (boolean) SpUtil.get("isLogin", false);
                        if (isLone){
                            Bundle args = new Bundle();
                            args.putString("SHARE_TITLE",dataBean.getShare_info().getShare_title());//标题
                            args.putString("SHARE_DESC", dataBean.getShare_info().getShare_desc());//描述
                            args.putString("SHARE_LINK", dataBean.getShare_info().getShare_link());//  点击网页打开的  网址
                            args.putString("SHARE_IMG", dataBean.getShare_info().getShare_img());  //  分享图标
                            WebX5Activity.access_content = dataBean.getShare_info().getAccess_content()+"";
                            WebX5Activity.content_id = dataBean.getShare_info().getContent_id();
                            WebX5Activity.shareImgurl = dataBean.getShare_info().getShare_link();
                            if (null != mUser) {
                                args.putString("UESR_QR_URL", mUser.getWxqrcodeurl());
                            }
                            ShareDialogFragment dialogFragment = ShareDialogFragment.Companion.newInstance(args);
                            dialogFragment.show(getChildFragmentManager(), "");
                        }else {
                            final Intent loginIntent = LoginActivity.getInstance(mActivity);
                            startActivity(loginIntent);

                        }

                    }
                });
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "TEAM-invitation-now");

                break;
            case R.id.rl_team_number://我入团的
                // The member and invitation pages receive the member count appended to their base
                // URL, followed by the invite count in an `invite` parameter.
                startActivity(WebX5Activity.getInstance(mActivity, API.teammember + dataBean.getTeam_member_count() + "&invite=" + dataBean.getInvite_count()));
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "TEAM-team-member");
                break;
            case R.id.rl_invite://我的邀请
                startActivity(WebX5Activity.getInstance(mActivity, API.teamInvite + dataBean.getTeam_member_count() + "&invite=" + dataBean.getInvite_count()));
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "TEAM-my-invitation");
                break;
            case R.id.team_textview_lishi://历史
                startActivity(WebX5Activity.getInstance(mActivity, API.teamHistory));
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "TEAM-history-rank");
                break;
            case R.id.ivTeamSetting:
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "TEAM-modify-teamtaget");
                Dialog();
                break;
            case R.id.tvTeamMonth:
                // The visible arrow marks the active period, so tapping the tab that is already
                // active does nothing. A switch sets `type`, swaps the pager visibility and
                // requests that period's rankings.
                if (ivBtnLeft.getVisibility() != View.VISIBLE) {
                    type=1;
                    tvTeamWeek.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
                    tvTeamMonth.setTextColor(getActivity().getResources().getColor(R.color.color_37C2BC));
                    viewpager_tuandui.setVisibility(View.VISIBLE);
                    viewpager_week.setVisibility(View.GONE);
                    ivBtnLeft.setVisibility(View.VISIBLE);
                    ivBtnRight.setVisibility(View.GONE);

                    //获取月数据
                    TeamNewRankPresenter teamNewRankPresenter = new TeamNewRankPresenter(getActivity());
                    teamNewRankPresenter.setOnRankListener(this);
                    teamNewRankPresenter.getNewRank(MONTH);

                }
                break;
            case R.id.tvTeamWeek:
                if (ivBtnRight.getVisibility() != View.VISIBLE) {
                    type=2;
                    LogUtils.e("点击周");
                    tvTeamWeek.setTextColor(getActivity().getResources().getColor(R.color.color_37C2BC));
                    tvTeamMonth.setTextColor(getActivity().getResources().getColor(R.color.color_9A9D9E));
                    viewpager_tuandui.setVisibility(View.GONE);
                    viewpager_week.setVisibility(View.VISIBLE);
                    ivBtnLeft.setVisibility(View.GONE);
                    ivBtnRight.setVisibility(View.VISIBLE);
                    //获取周数据
                    TeamNewRankPresenter teamNewRankPresenter = new TeamNewRankPresenter(getActivity());
                    teamNewRankPresenter.setOnRankListener(this);
                    teamNewRankPresenter.getNewRank(WEEK);
                }
                break;
            case R.id.tv_team_report:
                //数据周报
                startActivity(WebX5Activity.getInstance(mActivity, API.teamReport));
                break;
            case R.id.tv_team_score:
                //已兑积分
                startActivity(WebX5Activity.getInstance(mActivity, API.teamScore));

                break;
            case R.id.tv_team_compare:
                //同比分析
                startActivity(WebX5Activity.getInstance(mActivity, API.teamCompare));

                break;

            default:
                break;
        }
    }

    /**
     * 无网络dialog
     */
    private void showNoNetDialog() {
        DialogUtils.showNoNetDialog(mActivity, "提示", getResources().getString(R.string.net_reconnection), "知道了", "去设置", new DialogUtils.OnClickListener() {
            @Override
            public void succeed() {
                //跳转到系统设置
                Intent intent = null;
                // Every platform level above 10 opens the general settings screen; older levels
                // target the wireless settings activity by class name.
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                } else {
                    intent = new Intent();
                    intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                }
                mActivity.startActivity(intent);

            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Fills the summary numbers. For a leader, or when desensitize_status is 0, complete_premium
     * must be "***" or a decimal string whose integer part fits in an int. Example: "12345.67"
     * shows "12,345" and ".67", and "8000" shows "8,000". Any other role shows the raw text.
     */
    private void showData(TeamIndexBean teamIndexBean) {
        String complete_premium = teamIndexBean.getData().getComplete_premium();

        tvTeamCount.setText(teamIndexBean.getData().getComplete_policy_show());
        tvValidCount.setText(teamIndexBean.getData().getEffected_policy_show());

        tvTotalDecimal.setVisibility(View.VISIBLE);
        //0显示，1脱敏，2隐藏
        if (user_rank_level==1||desensitize_status==0){//团队长或者显示状态，才能显示正常的保费
            if(complete_premium.equals("***")){
                tvTotalInteger.setText(complete_premium);
                tvTotalDecimal.setText("");
            }else{
                if(complete_premium.contains(".")){
                    int i = complete_premium.indexOf(".");
                    tvTotalInteger.setText(NumberFormat.getNumberInstance(Locale.CHINA).format(Integer.parseInt(complete_premium.subSequence(0, i).toString())));
                    tvTotalDecimal.setText(complete_premium.subSequence(i,complete_premium.length()));
                }else{
                    tvTotalInteger.setText(NumberFormat.getNumberInstance(Locale.CHINA).format(Integer.parseInt(complete_premium)));
                    tvTotalDecimal.setText("");
                }
            }
        }else {//其他显示***
            tvTotalInteger.setText(complete_premium);
            tvTotalDecimal.setText("");
        }

        // The effected premium and completion rate are shown as the server sends them, without
        // formatting.
        tvValidFee.setText(teamIndexBean.getData().getEffected_premium());
        tvCompletePercent.setText(teamIndexBean.getData().getPremium_rate());
    }

    @Override
    public void getRankSuccess(TeamNewRankBean newRankBean) {
        initViewPager(newRankBean);
    }

    @Override
    public void getTeamIndexSuccess(TeamIndexBean teamIndexBean) {
        dataBean = teamIndexBean.getData();

        textview_daojishi.setText("本月倒计时" + teamIndexBean.getData().getCountdown() + "天");
        team_aim = teamIndexBean.getData().getTeam_aim();
        tvScoreMoeny.setText(team_aim);

        isLeader = 0;
        //0显示，1脱敏，2隐藏
        try {
            isLeader = teamIndexBean.getData().getIs_leader();
            user_rank_level = teamIndexBean.getData().getUser_rank_level();


            display_status = Integer.parseInt(teamIndexBean.getData().getTeam_info().getDisplay_status());
            desensitize_status = Integer.parseInt(teamIndexBean.getData().getTeam_info().getDesensitize_status());
        } catch (Exception e) {
            isLeader = 0;
            display_status = 0;
            user_rank_level=0;
            desensitize_status = 0;
            LogUtils.e("强转display_status有误");
        }
        int percent;
        try {
            //0显示，1脱敏，2隐藏
            if (user_rank_level==1||desensitize_status==0){//团队长或者显示状态，才能显示正常的保费
                // The percent is truncated, then capped at 100. Example: 7500 of 10000 gives 75,
                // and 12000 of 10000 gives 120, which becomes 100. A target of "0" with premium 0
                // gives NaN, which casts to 0. Unparsable text also ends at 0.
                percent = (int) (Double.parseDouble(teamIndexBean.getData().getComplete_premium()) * 100 / Double.parseDouble(team_aim));
            }else {//其他显示***
                percent =0;
            }


            if (percent>100){
                percent=100;
            }
        } catch (Exception e) {
            e.printStackTrace();
            percent =0;
        }
        showData(teamIndexBean);

        LogUtils.e("rate:"+percent);
        // The reached label shows at 100 percent, or whenever is_excess is 1 even below 100.
        if (percent != 100 && teamIndexBean.getData().getIs_excess()!=1) {//超出后，也会显示已达
            tvTeamOver.setVisibility(View.GONE);
        } else {
            tvTeamOver.setVisibility(View.VISIBLE);
        }
        seekBar.setProgress(percent);
        // This places the bubble's arrow over the progress point. The track is the screen width
        // minus 48dp, the arrow sits at the given share of the bubble's own width plus 3dp, and
        // the margin shifts the bubble so the arrow lands at 12dp plus the same share of the
        // track. Example: screen 1080px at density 3, bubble 300px, 50 percent: track 936, x 159,
        // margin 345, so the arrow sits at 504px.
        int width = UIUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 48);
        int bubbleWidth = calWidth();
        int x = bubbleWidth * percent / 100 + DensityUtils.dp2px(getActivity(), 3);
        bubbleLayout.setLookPosition(x);
        bubbleLayout.invalidate();
        int leftMargin = width * percent / 100 - x + DensityUtils.dp2px(getActivity(), 12);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bubbleLayout.getLayoutParams();
        params.leftMargin = leftMargin;
        bubbleLayout.setLayoutParams(params);

        //只有等于1的时候可以看到团队功能区
        if (1 == isLeader) {
            cl_team_function.setVisibility(View.VISIBLE);
        } else {
            cl_team_function.setVisibility(View.GONE);
        }
        //身份是成员，不能看到设置
        if (user_rank_level==3){
            ivTeamSetting.setVisibility(View.GONE);
        }else {//隐藏，显示，暂时显示
            ivTeamSetting.setVisibility(View.VISIBLE);
        }
        // The application context ties these loads to the app rather than to this fragment's
        // lifecycle.
        Glide.with(JssApplication.app).load(teamIndexBean.getData().getBackground_img()).apply(new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.bg_tuandui_top)
                .error(R.mipmap.bg_tuandui_top))
                .into(iv_team_top_bg);
        // asBitmap makes setResource receive a Bitmap, which is wrapped in a circular drawable
        // before display.
        Glide.with(JssApplication.app)
                .asBitmap()
                .load(teamIndexBean.getData().getTeam_info().getTeam_logo())
                .apply(new RequestOptions().dontAnimate()
                        .placeholder(R.drawable.ic_team_head)
                        .centerCrop()
                ).into(new BitmapImageViewTarget(team_logoImg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                team_logoImg.setImageDrawable(circularBitmapDrawable);
            }
        });

        tv_team_name.setText(teamIndexBean.getData().getTeam_info().getTeam_name());
        tv_team_number.setText(teamIndexBean.getData().getTeam_member_count());
        //刷新排行榜
        if (type==1){
            TeamNewRankPresenter teamNewRankPresenter = new TeamNewRankPresenter(getActivity());
            teamNewRankPresenter.setOnRankListener(this);
            teamNewRankPresenter.getNewRank(MONTH);
        }else{
            TeamNewRankPresenter teamNewRankPresenter = new TeamNewRankPresenter(getActivity());
            teamNewRankPresenter.setOnRankListener(this);
            teamNewRankPresenter.getNewRank(WEEK);
        }
    }

    /**
     * Measures the bubble at its natural size. (1 << 30) - 1 is the largest size a MeasureSpec can
     * encode, so AT_MOST puts no practical limit on the width.
     */
    private int calWidth() {
        int w = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        int h = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        bubbleLayout.measure(w, h);
        int measuredWidth = bubbleLayout.getMeasuredWidth();
        return measuredWidth;
    }

    @Override
    public void getTeamInviteSuccess(TeamInvitebean invitebean) {
        tv_invite_number.setText(invitebean.getData().getTotal());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }


    @Override
    public void onScrollChanged(StickyScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * Reads the top image's current screen y into mLocationY and re-evaluates the toolbar on each
     * scroll.
     */
    @Override
    public void onScroll(int scrollY) {
        int[] location = new int[2];
        iv_team_top_bg.getLocationOnScreen(location);
        int mLocationX = location[0];
        mLocationY = location[1];
        showTitleBg();//显示标题名称
    }
}
