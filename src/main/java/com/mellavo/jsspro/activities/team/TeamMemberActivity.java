/*
 * Shows two ranking screens, the user's team and the user's invitations, each as a three-page
 * pager of ranking lists sorted by premium, by policy and by invites, filtered by a start and end
 * date. initData binds the views, builds both pagers, sets the default range in clickinvitation
 * and starts two chains: requestManagerInfo fetches the user's own figures into fields and then
 * always calls ranklist, which puts a row for the user first in each team list, while
 * invitionranlist fills the invitation pages. Each ranking page has a short list of at most seven
 * fetched entries and a full list, and a pair of toggle views swaps between them. Both response
 * handlers write into shared JSON fields and per-section data lists, and they need the list and
 * title views already bound by initViewPager and invitionviewpager. Picking a date through
 * DateDialog updates both tabs' range labels and reruns all three requests.
 */
package com.mellavo.jsspro.activities.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.homefragment.MyViewpager;
import com.mellavo.jsspro.adapter.InvitionInviteAdapter;
import com.mellavo.jsspro.adapter.InvitionPolicyAdapter;
import com.mellavo.jsspro.adapter.InvitionPremiumAdapter;
import com.mellavo.jsspro.adapter.MYViewPagerAdapter;
import com.mellavo.jsspro.adapter.TeamInviteAdapter;
import com.mellavo.jsspro.adapter.TeamMemberAdapter;
import com.mellavo.jsspro.adapter.TeamPolicyAdapter;
import com.mellavo.jsspro.bean.TeamInvitionBean;
import com.mellavo.jsspro.bean.TeamMemberiBean;
import com.mellavo.jsspro.utils.DateDialog;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.StringUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:团队和邀请
 */
public class TeamMemberActivity extends BaseActivity implements DateDialog.DateDialogClickListener {

    /**
     * Bound from the activity layout; initView sets up the back image, title and progress bar,
     * ranklist hides the progress bar when its request ends, and requestManagerInfo writes the
     * manager name into tvManager.
     */
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.tvManager)
    TextView tvManager;

    /*定义viewpager的数据*/
    private ArrayList<View> views;

    /*rangkingList列表*/
    ListView rankingList0;
    /**
     * Each team page holds two ListViews: the one without the _2 suffix shows the short list, the
     * _2 one shows the full list, and only one of the pair is visible at a time once a toggle is
     * used.
     */
    ListView rankingList1;
    ListView rankingList2;
    ListView rankingList0_2;
    ListView rankingList1_2;
    ListView rankingList2_2;

    /**
     * Same short/full pairing for the invitation pages; invitionviewpager rebinds these six fields
     * every time it runs, so they always point at the most recently inflated pages.
     */
    ListView rankingList0_invition;
    ListView rankingList1_invition;
    ListView rankingList2_invition;
    ListView rankingList0_2_invition;
    ListView rankingList1_2_invition;
    ListView rankingList2_2_invition;

    /*list box*/
    private List<TeamMemberiBean.OrderByPremiumBean.ListBean> mData0 = new ArrayList<TeamMemberiBean.OrderByPremiumBean.ListBean>();
    /**
     * Data lists are created once and never replaced, only cleared and refilled; the short lists
     * (no _2) get the user's own row plus at most seven fetched entries, the _2 lists get the own
     * row plus every fetched entry.
     */
    private List<TeamMemberiBean.OrderByPremiumBean.ListBean> mData0_2 = new ArrayList<TeamMemberiBean.OrderByPremiumBean.ListBean>();
    private List<TeamMemberiBean.OrderByPolicyBean.ListBeanX> mData1 = new ArrayList<TeamMemberiBean.OrderByPolicyBean.ListBeanX>();
    private List<TeamMemberiBean.OrderByPolicyBean.ListBeanX> mData1_2 = new ArrayList<TeamMemberiBean.OrderByPolicyBean.ListBeanX>();
    private List<TeamMemberiBean.OrderByInviteBean.ListBeanXX> mData2 = new ArrayList<TeamMemberiBean.OrderByInviteBean.ListBeanXX>();
    private List<TeamMemberiBean.OrderByInviteBean.ListBeanXX> mData2_2 = new ArrayList<TeamMemberiBean.OrderByInviteBean.ListBeanXX>();
    /**
     * Invitation data lists follow the same short/full split but carry no row for the user, so a
     * short list holds at most seven entries.
     */
    private List<TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean> invition_mData0 = new ArrayList<TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean>();
    private List<TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean> invition_mData0_2 = new ArrayList<TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean>();
    private List<TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX> invition_mData1_2 = new ArrayList<TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX>();
    private List<TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX> invition_mData1 = new ArrayList<TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX>();
    private List<TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX> invition_mData2 = new ArrayList<TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX>();
    private List<TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX> invition_mData2_2 = new ArrayList<TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX>();

    /*adapter*/
    private TeamMemberAdapter mAdapter0;
    /**
     * All adapter fields stay null until the first successful response of their request, which is
     * why the query handlers in initData check them before notifying.
     */
    private TeamPolicyAdapter mAdapter1;
    private TeamInviteAdapter mAdapter2;
    private InvitionPremiumAdapter invition_mAdapter0;
    private InvitionPolicyAdapter invition_mAdapter1;
    private InvitionInviteAdapter invition_mAdapter2;

    /*linearlayout*/
    LinearLayout image_xiangshang0_invition;
    /**
     * In each page, the image_xiangxia* view switches to the full list and hides itself, and the
     * image_xiangshang* view switches back; their click listeners are reassigned on every
     * successful response.
     */
    LinearLayout image_xiangshang1_invition;
    LinearLayout image_xiangshang2_invition;
    LinearLayout image_xiangxia0_invition;
    LinearLayout image_xiangxia1_invition;
    LinearLayout image_xiangxia2_invition;
    LinearLayout image_xiangshang0;
    LinearLayout image_xiangshang1;
    LinearLayout image_xiangshang2;
    LinearLayout image_xiangxia0;
    LinearLayout image_xiangxia1;
    LinearLayout image_xiangxia2;
    /**
     * These JSON fields are shared by ranklist and invitionranlist, so they only ever hold
     * whatever section the most recent response parsed.
     */
    JSONObject parentObj = null;
    JSONArray rankAry = null;
    private JSONObject order_by_policy = null;
    private JSONArray rankAry2 = null;
    private JSONArray rankAry3;
    private JSONObject order_by_invite;

    /*teamtextview*/
    private CheckBox teammember_textview_team;
    private CheckBox teammember_invitation_textview;
    private View teammember_view;
    private View teammember_view2;
    private LinearLayout linearlayout_teammember;
    private LinearLayout linearlayot_invitation;
    public String display_status;
    private TextView textview_team_dataone;
    private TextView textview_team_datatwo;
    private TextView textview_invite_dataone;
    private TextView textview_invite_datatwo;
    private TextView textview_invition_chaxun;
    private TextView textview_chaxun;
    /**
     * Date range sent with all three requests as yyyy-MM-dd text; clickinvitation sets the
     * defaults and onDateDialogClick replaces them from the team range labels.
     */
    private String start, end;
    private TextView textview_number;
    private TextView textview_yishengxiao;
    /**
     * Single dialog used for both tabs' start and end labels; its result comes back through
     * onDateDialogClick.
     */
    private DateDialog dateDialog;
    private LinearLayout linearlayout_member;

    /**
     * Filled from requestManagerInfo's response and copied into the user's own row at the top of
     * each team list; they keep their previous values, null at first, if that request fails.
     */
    private String mInvite_cnt;
    private String mOrder_count;
    private String mPremium;
    private String mUser_rank;
    private String mHeadimgurl;
    private static final String fileName = "sharedfile";
    /**
     * Two pagers, one per tab; only the one inside the visible container is shown, as switched in
     * clickinvitation.
     */
    private MyViewpager viewpager_tuandui;
    private MyViewpager viewpager_invition;
    /**
     * Shown in place of the team pager when ranklist receives an empty data object.
     */
    private TextView textview_word;
    /**
     * Per-page headings filled from each section's rank_title in ranklist; the _invte_ ones are
     * filled the same way by invitionranlist.
     */
    TextView team_rank_title0;
    TextView team_rank_title1;
    TextView team_rank_title2;
    TextView team_rank_title_invte_0;
    TextView team_rank_title_invte_1;
    TextView team_rank_title_invte_2;

    /**
     * Layout inflated for this activity; every findViewById below depends on the ids it contains.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_member;
    }

    /**
     * Click hook with no action; every click on this screen goes through listeners set on
     * individual views.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Order matters here: both pagers must be built before any request returns because the
     * response handlers write into their list and title views, and clickinvitation must run before
     * requestManagerInfo and invitionranlist because it sets start and end.
     */
    @Override
    protected void initData() {
        super.initData();
        // Registers this activity as the dialog's callback, so a picked date arrives in
        // onDateDialogClick.
        dateDialog = DateDialog.getDateDialog(this);
        dateDialog.setCheckBottonClickListener(this);
        /*找到控件*/
        viewpager_tuandui = (MyViewpager) findViewById(R.id.viewpager_tuandui);
        teammember_textview_team = (CheckBox) findViewById(R.id.teammember_textview_team);
        teammember_invitation_textview = (CheckBox) findViewById(R.id.teammember_invitation_textview);
        teammember_view = (View) findViewById(R.id.teammember_view);
        teammember_view2 = (View) findViewById(R.id.teammember_view2);
        linearlayout_teammember = (LinearLayout) findViewById(R.id.linearlayout_teammember);
        linearlayot_invitation = (LinearLayout) findViewById(R.id.linearlayot_invitation);
        textview_team_datatwo = (TextView) findViewById(R.id.textview_team_datatwo);
        textview_team_dataone = (TextView) findViewById(R.id.textview_team_dataone);
        textview_invite_dataone = (TextView) findViewById(R.id.textview_invite_dataone);
        textview_invite_datatwo = (TextView) findViewById(R.id.textview_invite_datatwo);
        /*TextView*/
        textview_number = (TextView) findViewById(R.id.textview_number);
        textview_yishengxiao = (TextView) findViewById(R.id.textview_yishengxiao);
        textview_chaxun = (TextView) findViewById(R.id.textview_chaxun);
        linearlayout_member = (LinearLayout) findViewById(R.id.linearlayout_member);
        viewpager_invition = (MyViewpager) findViewById(R.id.viewpager_invition);
        textview_invition_chaxun = (TextView)findViewById(R.id.textview_invition_chaxun);
        textview_word = (TextView) findViewById(R.id.textview_word);
        /*读取传入的人数*/
        Intent intent = getIntent();
        // Counts passed in by the caller as strings; the team_effected extra is read but not used.
        String team_member_count = intent.getStringExtra("team_member_count");
        String total = intent.getStringExtra("total");
        intent.getStringExtra("team_effected");
        // If an extra is absent, Java string concatenation inserts the text null into the tab
        // label.
        teammember_invitation_textview.setText("我的邀请" + total + "位");
        teammember_textview_team.setText("团队成员" + team_member_count + "位");
        /**
         * 点击查询
         * */
        textview_chaxun.setOnClickListener(new View.OnClickListener() {
            // Team query: empties the six team lists, refreshes every adapter so the lists show
            // empty at once, then refetches through ranklist.
            @Override
            public void onClick(View v) {
                /*清空集合数据*/
                mData0.clear();
                mData0_2.clear();
                mData1.clear();
                mData1_2.clear();
                mData2.clear();
                mData2_2.clear();
                /*改变适配器*/
                if (mAdapter0 != null) {
                    // After a response, each adapter field holds only its full-list adapter, so
                    // the short-list adapters are reached through their ListViews.
                    mAdapter0.notifyDataSetChanged();
                }
                if (mAdapter1 != null) {
                    mAdapter1.notifyDataSetChanged();
                }
                if (mAdapter2 != null) {
                    mAdapter2.notifyDataSetChanged();
                }
                // Each short list's adapter is only reachable through its ListView, so these are
                // notified here as well as the field adapters above.
                notifyListAdapters(rankingList0, rankingList1, rankingList2);
                /*请求集合数据*/
                ranklist();
            }
        });

        /*邀请点击查询*/
        textview_invition_chaxun.setOnClickListener(new View.OnClickListener() {
            // Invitation query: same clear-refresh-refetch pattern as the team query, ending in
            // invitionranlist; onDateDialogClick triggers this through performClick.
            @Override
            public void onClick(View v) {
                /*清空集合数据*/
                invition_mData0.clear();
                invition_mData0_2.clear();
                invition_mData1.clear();
                invition_mData1_2.clear();
                invition_mData2.clear();
                invition_mData2_2.clear();
                /*改变适配器*/
                if (invition_mAdapter0 != null) {
                    invition_mAdapter0.notifyDataSetChanged();
                }
                if (invition_mAdapter1 != null) {
                    invition_mAdapter1.notifyDataSetChanged();
                }
                if (invition_mAdapter2 != null) {
                    invition_mAdapter2.notifyDataSetChanged();
                }
                // Refreshes the short invitation lists, whose adapters are no longer held by the
                // adapter fields after a response.
                notifyListAdapters(rankingList0_invition, rankingList1_invition, rankingList2_invition);
                /*请求集合数据*/
                invitionranlist();
            }
        });
        /*初始化ViewPager*/
        initViewPager();
        /*初始化邀请ViewPager*/
        invitionviewpager();
        /*界面切换*/
        clickinvitation();
        /*获取个人信息*/
        requestManagerInfo();
        /*获取邀请排名数据*/
        invitionranlist();
    }

    /**
     * Inflates the three invitation pages, binds their lists, toggles and titles into fields, and
     * installs them in the invitation pager; calling it again replaces the pages with fresh, empty
     * views.
     */
    private void invitionviewpager() {
    /*找布局*/
        View inflate1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_invition_item, null);
        // Page order is fixed: the first page is the premium ranking, the second the policy
        // ranking, the third the invite ranking, matching the sections invitionranlist fills.
        View inflate2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_invition_item2, null);
        View inflate3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_invition_item3, null);
        /*数据源*/
        views = new ArrayList<>();
        views.add(inflate1);
        views.add(inflate2);
        views.add(inflate3);

  /*找控件*/
        rankingList0_invition = (ListView) inflate1.findViewById(R.id.rankingList0_invition);
        rankingList0_2_invition = (ListView) inflate1.findViewById(R.id.rankingList0_2_invition);
        image_xiangxia0_invition = (LinearLayout) inflate1.findViewById(R.id.image_xiangxia0_invition);
        image_xiangshang0_invition = (LinearLayout) inflate1.findViewById(R.id.image_xiangshang0_invition);
        // The invitation page layouts reuse the team title ids, so each title is looked up inside
        // its own inflated page to avoid mixing the two tabs.
        team_rank_title_invte_0 = (TextView)inflate1.findViewById(R.id.team_rank_title0);

        rankingList1_invition = (ListView) inflate2.findViewById(R.id.rankingList1_invition);
        rankingList1_2_invition = (ListView) inflate2.findViewById(R.id.rankingList1_2_invition);
        image_xiangxia1_invition = (LinearLayout) inflate2.findViewById(R.id.image_xiangxia1_invition);
        image_xiangshang1_invition = (LinearLayout) inflate2.findViewById(R.id.image_xiangshang1_invition);
        team_rank_title_invte_1 = (TextView)inflate2.findViewById(R.id.team_rank_title1);

        rankingList2_invition = (ListView) inflate3.findViewById(R.id.rankingList2_invition);
        rankingList2_2_invition = (ListView) inflate3.findViewById(R.id.rankingList2_2_invition);
        image_xiangxia2_invition = (LinearLayout) inflate3.findViewById(R.id.image_xiangxia2_invition);
        image_xiangshang2_invition = (LinearLayout) inflate3.findViewById(R.id.image_xiangshang2_invition);
        team_rank_title_invte_2 = (TextView)inflate3.findViewById(R.id.team_rank_title2);
        // With three pages, an offscreen limit of 3 keeps every page alive, so lists filled while
        // another page is visible are not torn down.
        viewpager_invition.setPageMargin(3);
        viewpager_invition.setOffscreenPageLimit(3);
        // views was just replaced by a new list, so the team pager built earlier keeps its own
        // page list.
        MYViewPagerAdapter adapter = new MYViewPagerAdapter(getApplicationContext(), views);
        viewpager_invition.setAdapter(adapter);
    }


    /**
     * 界面切换
     **/
    private void clickinvitation() {
        // Selects the team tab: checks and bolds its label, moves the underline to it, and shows
        // the team container while hiding the invitation one.
        teammember_textview_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teammember_textview_team.setChecked(true);
                teammember_invitation_textview.setChecked(false);
                teammember_textview_team.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                teammember_invitation_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                teammember_view.setVisibility(View.VISIBLE);
                teammember_view2.setVisibility(View.INVISIBLE);
                linearlayot_invitation.setVisibility(View.GONE);
                linearlayout_member.setVisibility(View.VISIBLE);
            }
        });
        // Selects the invitation tab; unlike the team tab it rebuilds the invitation pages and
        // refetches their data on every click.
        teammember_invitation_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*加载数据*/
                invitionviewpager();
                // Must follow invitionviewpager, since the response writes into the list fields
                // that call has just rebound to the new pages.
                invitionranlist();
                teammember_textview_team.setChecked(false);
                teammember_invitation_textview.setChecked(true);
                teammember_textview_team.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                teammember_invitation_textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                teammember_view.setVisibility(View.INVISIBLE);
                teammember_view2.setVisibility(View.VISIBLE);
                linearlayot_invitation.setVisibility(View.VISIBLE);
                linearlayout_member.setVisibility(View.GONE);
            }
        });
        // Both tabs start with the same range, from the first day of the current month to today,
        // all as yyyy-MM-dd.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        textview_invite_dataone.setText(getMonthAgo());
        textview_invite_datatwo.setText(df.format(curDate));
        textview_team_datatwo.setText(df.format(curDate));
        textview_team_dataone.setText(getMonthAgo());
        // start and end are set here before the first requests in initData read them.
        start = getMonthAgo();
        end = df.format(curDate);
        // Start labels open the dialog with tag 1 and end labels with showDateDialog2 and tag 2;
        // onDateDialogClick treats tag 1 as a start date and tag 2 as an end date.
        textview_team_dataone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.showDateDialog(1);
            }
        });
        textview_invite_dataone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.showDateDialog(1);
            }
        });
        // The end-date dialog is shared by both tabs, so a date chosen from either tab lands in
        // both end labels.
        textview_team_datatwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.showDateDialog2(2);
            }
        });

        textview_invite_datatwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.showDateDialog2(2);
            }
        });
    }

    private void initViewPager() {
    /*找布局*/
        View inflate1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_tuandui_item, null);
        View inflate2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_tuandui_item2, null);
        View inflate3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_tuandui_item3, null);
        /*数据源*/
        views = new ArrayList<>();
        views.add(inflate1);
        views.add(inflate2);
        views.add(inflate3);

  /*找控件*/
        rankingList0 = (ListView) inflate1.findViewById(R.id.rankingList0);
        rankingList0_2 = (ListView) inflate1.findViewById(R.id.rankingList0_2);
        image_xiangxia0 = (LinearLayout) inflate1.findViewById(R.id.image_xiangxia0);
        image_xiangshang0 = (LinearLayout) inflate1.findViewById(R.id.image_xiangshang0);
        team_rank_title0 = (TextView)inflate1.findViewById(R.id.team_rank_title0);
        rankingList1 = (ListView) inflate2.findViewById(R.id.rankingList1);
        rankingList1_2 = (ListView) inflate2.findViewById(R.id.rankingList1_2);
        image_xiangxia1 = (LinearLayout) inflate2.findViewById(R.id.image_xiangxia1);
        image_xiangshang1 = (LinearLayout) inflate2.findViewById(R.id.image_xiangshang1);
        team_rank_title1 = (TextView)inflate2.findViewById(R.id.team_rank_title1);
        rankingList2 = (ListView) inflate3.findViewById(R.id.rankingList2);
        rankingList2_2 = (ListView) inflate3.findViewById(R.id.rankingList2_2);
        image_xiangxia2 = (LinearLayout) inflate3.findViewById(R.id.image_xiangxia2);
        image_xiangshang2 = (LinearLayout) inflate3.findViewById(R.id.image_xiangshang2);
        team_rank_title2 = (TextView)inflate3.findViewById(R.id.team_rank_title2);
        viewpager_tuandui.setPageMargin(3);
        viewpager_tuandui.setOffscreenPageLimit(3);
        MYViewPagerAdapter adapter = new MYViewPagerAdapter(getApplicationContext(), views);
        viewpager_tuandui.setAdapter(adapter);

    }

    /**
     * Returns the first day of the current month as yyyy-MM-dd: if today is the 17th, the result
     * keeps this month and year with day 01.
     */
    public String getMonthAgo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Adding 0 months leaves the month unchanged; only the day is reset on the next line.
        calendar.add(calendar.MONTH, 0);
        calendar.set(calendar.DATE, 1);
        return sdf.format(calendar.getTime());
    }

    /**
     * Notifies the adapter each list shows; a query empties every list's data before it reloads.
     */
    private static void notifyListAdapters(ListView... lists) {
        // The cast requires every list adapter to extend BaseAdapter.
        for (ListView list : lists) {
            // A ListView has no adapter until its first successful response, so a query before
            // that skips it.
            if (list.getAdapter() != null) {
                ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取排名集合数据
     **/
    private void ranklist() {
        // Fetches the team rankings for start..end and rebuilds the three team pages;
        // requestManagerInfo calls it after its own request so the user's figures are ready for
        // the top row.
        HashMap<String, String> params = new HashMap<>();
        params.put("start_date", start);
        params.put("end_date", end);
        // The date parameters go through Sign.getSign and the returned map is what gets sent.
        HashMap<String, String> sign = Sign.getSign(params);
        OkHttpUtils.get()
                .url("https://m.teamservice.example/team/index/ajaxnewgetmembers")
                .params(sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the progress bar is the only thing updated; lists keep their
                        // current contents.
                        titleProBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        titleProBar.setVisibility(View.GONE);
                        // An empty body is ignored, leaving the lists and progress state as they
                        // are apart from the hidden progress bar.
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Status 0 is success; any other status goes to the else branch at
                                // the end.
                                if (jsonObject.optInt("status") == 0) {
                                    // The lists were created at declaration and are never set to
                                    // null, so these checks always pass; clearing here stops rows
                                    // from a previous response piling up.
                                    if (mData0 != null) {
                                        mData0.clear();
                                    }
                                    if (mData0_2 != null) {
                                        mData0_2.clear();
                                    }
                                    if (mData1 != null) {
                                        mData1.clear();
                                    }
                                    if (mData1_2 != null) {
                                        mData1_2.clear();
                                    }
                                    if (mData2 != null) {
                                        mData2.clear();
                                    }
                                    if (mData2_2 != null) {
                                        mData2_2.clear();
                                    }
                                    // The data field is itself parsed as a JSON object holding the
                                    // three sections order_by_premium, order_by_policy and
                                    // order_by_invite.
                                    String data = jsonObject.optString("data");
                                    JSONObject jsonObject1 = new JSONObject(data);
                                    // An empty data object hides the pager and shows
                                    // textview_word; parsing continues, and the order_by_premium
                                    // lookup then yields an empty string whose parse throws into
                                    // the catch below.
                                    if (jsonObject1.length() == 0) {
                                        viewpager_tuandui.setVisibility(View.GONE);
                                        textview_word.setVisibility(View.VISIBLE);
                                    } else {
                                        viewpager_tuandui.setVisibility(View.VISIBLE);
                                        textview_word.setVisibility(View.GONE);
                                        // Adapters from an earlier response are told their lists
                                        // were cleared before new adapters are built below.
                                        if (mAdapter0 != null) {
                                            mAdapter0.notifyDataSetChanged();
                                        }
                                        if (mAdapter1 != null) {
                                            mAdapter1.notifyDataSetChanged();
                                        }
                                        if (mAdapter2 != null) {
                                            mAdapter2.notifyDataSetChanged();
                                        }
                                    }
                                    // Premium section: its list and rank_title fill the first team
                                    // page.
                                    parentObj = new JSONObject(jsonObject1.optString("order_by_premium"));
                                    /*实例化一个对象*/
                                    TeamMemberiBean.OrderByPremiumBean.ListBean listBean = new TeamMemberiBean.OrderByPremiumBean.ListBean();
                                    /*写死数据*/
                                    listBean.setShowname("我");
                                    // The user's own row, filled from requestManagerInfo's fields,
                                    // goes first in both the short and the full list as the same
                                    // object.
                                    listBean.setHeadimgurl(mHeadimgurl);
                                    listBean.setPremium(mPremium);
                                    listBean.setUser_rank(mUser_rank);
                                    /*添加到集合*/
                                    mData0.add(listBean);
                                    mData0_2.add(listBean);
                                    // optJSONArray returns null when list is missing or not an
                                    // array; the length calls below rely on it being present.
                                    rankAry = parentObj.optJSONArray("list");
                                    team_rank_title0.setText(parentObj.optString("rank_title"));
                                    // Example: with 10 entries the short list gets the own row
                                    // plus entries 0 to 6 (8 rows) and the full list gets 11 rows,
                                    // so the expand toggle is shown; with 5 entries both lists get
                                    // 6 rows and the toggle is hidden.
                                    if (rankAry.length() > 7) {
                                        image_xiangxia0.setVisibility(View.VISIBLE);
                                    } else {
                                        image_xiangxia0.setVisibility(View.GONE);
                                    }
                                    // Every entry is parsed with the app's shared Gson into a bean
                                    // and appended to the full list after the own row.
                                    for (int i = 0; i < rankAry.length(); i++) {
                                        JSONObject jsonObject3 = rankAry.optJSONObject(i);
                                        TeamMemberiBean.OrderByPremiumBean.ListBean orderByPremiumBean = JssApplication.gson.fromJson(
                                                jsonObject3.toString(), TeamMemberiBean.OrderByPremiumBean.ListBean.class);
                                        /*添加到集合*/
                                        mData0_2.add(orderByPremiumBean);
                                    }
                                    // The short list gets the first seven entries, or all of them
                                    // when there are seven or fewer; each is parsed again, so the
                                    // two lists hold separate bean objects.
                                    if (rankAry.length() > 7) {
                                        /*添加数据*/
                                        for (int i = 0; i < 7; i++) {
                                            JSONObject jsonObject3 = rankAry.optJSONObject(i);
                                            TeamMemberiBean.OrderByPremiumBean.ListBean orderByPremiumBean = JssApplication.gson.fromJson(
                                                    jsonObject3.toString(), TeamMemberiBean.OrderByPremiumBean.ListBean.class);
                                            /*添加到集合*/
                                            mData0.add(orderByPremiumBean);
                                        }
                                    } else {
                                        for (int i = 0; i < rankAry.length(); i++) {
                                            JSONObject jsonObject3 = rankAry.optJSONObject(i);
                                            TeamMemberiBean.OrderByPremiumBean.ListBean orderByPremiumBean = JssApplication.gson.fromJson(
                                                    jsonObject3.toString(), TeamMemberiBean.OrderByPremiumBean.ListBean.class);
                                            /*添加到集合*/
                                            mData0.add(orderByPremiumBean);
                                        }
                                    }

                                    /*图标0更新*/
                                    image_xiangxia0.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Expanding swaps the short list for the full one and
                                            // swaps the expand toggle for the collapse toggle; the
                                            // collapse listener below reverses both swaps.
                                            rankingList0.setVisibility(View.GONE);
                                            rankingList0_2.setVisibility(View.VISIBLE);
                                            image_xiangxia0.setVisibility(View.GONE);
                                            image_xiangshang0.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    image_xiangshang0.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList0_2.setVisibility(View.GONE);
                                            rankingList0.setVisibility(View.VISIBLE);
                                            image_xiangshang0.setVisibility(View.GONE);
                                            image_xiangxia0.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    // New adapters are built on each success around the same data
                                    // lists; the field ends up holding the full list's adapter.
                                    mAdapter0 = new TeamMemberAdapter(getApplicationContext(), mData0);
                                    rankingList0.setAdapter(mAdapter0);
                                    mAdapter0 = new TeamMemberAdapter(getApplicationContext(), mData0_2);
                                    rankingList0_2.setAdapter(mAdapter0);
                                    /*获取第二组数据*/
                                    order_by_policy = new JSONObject(jsonObject1.optString("order_by_policy"));
                                    /*实例化一个对象*/
                                    TeamMemberiBean.OrderByPolicyBean.ListBeanX listBeanX = new TeamMemberiBean.OrderByPolicyBean.ListBeanX();
                                    /*手动写入数据*/
                                    listBeanX.setShowname("我");
                                    // Policy section repeats the premium pattern, with the user's
                                    // order count instead of premium in the own row.
                                    listBeanX.setHeadimgurl(mHeadimgurl);
                                    listBeanX.setOrder_cnt(mOrder_count);
                                    listBeanX.setUser_rank(mUser_rank);
                                    /*将数据添加到集合里面*/
                                    mData1.add(listBeanX);
                                    mData1_2.add(listBeanX);
                                    /*获取第二组排名列表*/
                                    rankAry2 = order_by_policy.optJSONArray("list");
                                    // Title and expand toggle for the second page follow the same
                                    // over-seven rule as the first page.
                                    team_rank_title1.setText(order_by_policy.optString("rank_title"));
                                    if (rankAry2.length() > 7) {
                                        image_xiangxia1.setVisibility(View.VISIBLE);
                                    } else {
                                        image_xiangxia1.setVisibility(View.GONE);
                                    }
                                    for (int i = 0; i < rankAry2.length(); i++) {
                                        JSONObject jsonObject4 = rankAry2.optJSONObject(i);
                                        TeamMemberiBean.OrderByPolicyBean.ListBeanX orderByPolicyBeanX = JssApplication.gson.fromJson(
                                                jsonObject4.toString(), TeamMemberiBean.OrderByPolicyBean.ListBeanX.class);
                                        /*添加到集合中*/
                                        mData1_2.add(orderByPolicyBeanX);
                                    }
                                    // Short policy list: first seven entries, or all when seven or
                                    // fewer, after the own row.
                                    if (rankAry2.length() > 7) {
                                        /*添加数据*/
                                        for (int i = 0; i < 7; i++) {
                                            JSONObject jsonObject4 = rankAry2.optJSONObject(i);
                                            TeamMemberiBean.OrderByPolicyBean.ListBeanX orderByPolicyBeanX = JssApplication.gson.fromJson(
                                                    jsonObject4.toString(), TeamMemberiBean.OrderByPolicyBean.ListBeanX.class);
                                            /*添加到集合中*/
                                            mData1.add(orderByPolicyBeanX);
                                        }
                                    } else {
                                        for (int i = 0; i < rankAry2.length(); i++) {
                                            JSONObject jsonObject4 = rankAry2.optJSONObject(i);
                                            TeamMemberiBean.OrderByPolicyBean.ListBeanX orderByPolicyBeanX = JssApplication.gson.fromJson(
                                                    jsonObject4.toString(), TeamMemberiBean.OrderByPolicyBean.ListBeanX.class);
                                            /*添加到集合中*/
                                            mData1.add(orderByPolicyBeanX);
                                        }
                                    }

                                    /*图标1更新*/
                                    image_xiangxia1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList1.setVisibility(View.GONE);
                                            rankingList1_2.setVisibility(View.VISIBLE);
                                            image_xiangxia1.setVisibility(View.GONE);
                                            image_xiangshang1.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    image_xiangshang1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList1_2.setVisibility(View.GONE);
                                            rankingList1.setVisibility(View.VISIBLE);
                                            image_xiangshang1.setVisibility(View.GONE);
                                            image_xiangxia1.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    /*添加适配器*/
                                    mAdapter1 = new TeamPolicyAdapter(getApplicationContext(), mData1);
                                    // Short list adapter first, then the field is reassigned to
                                    // the full list's adapter.
                                    rankingList1.setAdapter(mAdapter1);
                                    mAdapter1 = new TeamPolicyAdapter(getApplicationContext(), mData1_2);
                                    rankingList1_2.setAdapter(mAdapter1);

                                    /*第三组数据*/
                                    order_by_invite = new JSONObject(jsonObject1.optString("order_by_invite"));
                                    /*实例化对象*/
                                    TeamMemberiBean.OrderByInviteBean.ListBeanXX listBeanXX = new TeamMemberiBean.OrderByInviteBean.ListBeanXX();
                                    /*手动添加数据*/
                                    listBeanXX.setShowname("我");
                                    // Invite section repeats the pattern, with the user's invite
                                    // count in the own row.
                                    listBeanXX.setHeadimgurl(mHeadimgurl);
                                    listBeanXX.setInvite_cnt(mInvite_cnt);
                                    listBeanXX.setUser_rank(mUser_rank);
                                    /*添加到集合*/
                                    mData2.add(listBeanXX);
                                    mData2_2.add(listBeanXX);

                                    // Same null-array reliance as the other sections: a missing
                                    // list stops parsing in the catch below.
                                    rankAry3 = order_by_invite.optJSONArray("list");
                                    team_rank_title2.setText(order_by_invite.optString("rank_title"));
                                    if (rankAry3.length() > 7) {
                                        image_xiangxia2.setVisibility(View.VISIBLE);
                                    } else {
                                        image_xiangxia2.setVisibility(View.GONE);
                                    }
                                    for (int i = 0; i < rankAry3.length(); i++) {
                                        JSONObject jsonObject5 = rankAry3.optJSONObject(i);
                                        TeamMemberiBean.OrderByInviteBean.ListBeanXX listBeanXX1 = JssApplication.gson.fromJson(
                                                jsonObject5.toString(), TeamMemberiBean.OrderByInviteBean.ListBeanXX.class);
                                        /*添加到集合里面*/
                                        mData2_2.add(listBeanXX1);
                                    }
                                    // Short invite list: first seven entries, or all when seven or
                                    // fewer, after the own row.
                                    if (rankAry3.length() > 7) {
                                        /*添加数据*/
                                        for (int i = 0; i < 7; i++) {
                                            JSONObject jsonObject5 = rankAry3.optJSONObject(i);
                                            TeamMemberiBean.OrderByInviteBean.ListBeanXX listBeanXX1 = JssApplication.gson.fromJson(
                                                    jsonObject5.toString(), TeamMemberiBean.OrderByInviteBean.ListBeanXX.class);
                                            /*添加到集合里面*/
                                            mData2.add(listBeanXX1);
                                        }
                                    } else {
                                        for (int i = 0; i < rankAry3.length(); i++) {
                                            JSONObject jsonObject5 = rankAry3.optJSONObject(i);
                                            TeamMemberiBean.OrderByInviteBean.ListBeanXX listBeanXX1 = JssApplication.gson.fromJson(
                                                    jsonObject5.toString(), TeamMemberiBean.OrderByInviteBean.ListBeanXX.class);
                                            /*添加到集合里面*/
                                            mData2.add(listBeanXX1);
                                        }
                                    }

                                    image_xiangxia2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList2.setVisibility(View.GONE);
                                            rankingList2_2.setVisibility(View.VISIBLE);
                                            image_xiangxia2.setVisibility(View.GONE);
                                            image_xiangshang2.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    image_xiangshang2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList2_2.setVisibility(View.GONE);
                                            rankingList2.setVisibility(View.VISIBLE);
                                            image_xiangshang2.setVisibility(View.GONE);
                                            image_xiangxia2.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    /*添加适配器*/
                                    mAdapter2 = new TeamInviteAdapter(getApplicationContext(), mData2);
                                    // Third page gets its adapters last; a parse failure in an
                                    // earlier section leaves this page's previous adapters in
                                    // place.
                                    rankingList2.setAdapter(mAdapter2);
                                    mAdapter2 = new TeamInviteAdapter(getApplicationContext(), mData2_2);
                                    rankingList2_2.setAdapter(mAdapter2);
                                } else {
                                    // Status 502 returns without any message; every other non-zero
                                    // status shows the server's statusInfo as a long toast.
                                    if (jsonObject.optInt("status") == 502) {
                                        return;
                                    } else {
                                        showToastLong(jsonObject.optString("statusInfo"));
                                    }
                                }

                            } catch (JSONException e) {
                                // Malformed JSON ends parsing here with the trace printed;
                                // sections already rebuilt keep their new adapters and the rest
                                // keep their old ones.
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * 获取邀请排名集合数据
     * */
    private void invitionranlist() {
        // Fetches the invitation rankings for start..end and rebuilds the three invitation pages
        // with the same short/full pattern as ranklist, but without a row for the user and without
        // the empty-data check.
        HashMap<String, String> params = new HashMap<>();
        params.put("start_date", start);
        params.put("end_date", end);
        HashMap<String, String> sign = Sign.getSign(params);
        OkHttpUtils.get()
                .url("https://m.teamservice.example/team/Incubation/Ajaxnewinclist")
                .params(sign)
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored; the invitation lists and the progress bar stay as they
                    // are.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("status") == 0) {
                                    // Clearing before parsing stops rows from earlier responses
                                    // piling up, since the lists are reused across requests.
                                    if (invition_mData0 != null) {
                                        invition_mData0.clear();
                                    }
                                    if (invition_mData0_2 != null) {
                                        invition_mData0_2.clear();
                                    }
                                    if (invition_mData1 != null) {
                                        invition_mData1.clear();
                                    }
                                    if (invition_mData1_2 != null) {
                                        invition_mData1_2.clear();
                                    }
                                    if (invition_mData2 != null) {
                                        invition_mData2.clear();
                                    }
                                    if (invition_mData2_2 != null) {
                                        invition_mData2_2.clear();
                                    }
                                    String data = jsonObject.optString("data");
                                    // Logs the raw data text and, below, the premium list under
                                    // the same tag.
                                    Log.e("dadsas",data);
                                    JSONObject jsonObject1 = new JSONObject(data);
                                    jsonObject1.length();
                                    // Overwrites the same shared JSON fields ranklist uses, so
                                    // whichever response arrives last decides their contents.
                                    parentObj = new JSONObject(jsonObject1.optString("order_by_premium"));
                                    rankAry = parentObj.optJSONArray("list");
                                    team_rank_title_invte_0.setText(parentObj.optString("rank_title"));
                                    Log.e("dadsas",rankAry.toString());
                                    // More than seven entries means the short list hides some, so
                                    // the expand toggle is shown: 9 entries give a short list of 7
                                    // rows and a full list of 9.
                                    if (rankAry.length() > 7) {
                                        image_xiangxia0_invition.setVisibility(View.VISIBLE);
                                    } else {
                                        image_xiangxia0_invition.setVisibility(View.GONE);
                                    }
                                    // Full list gets every entry; the short-list loop below parses
                                    // its entries again into separate objects.
                                    for (int i = 0; i < rankAry.length(); i++) {
                                        JSONObject jsonObject3 = rankAry.optJSONObject(i);
                                        TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean orderByPremiumBean = JssApplication.gson.fromJson(
                                                jsonObject3.toString(), TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean.class);
                                        /*添加到集合*/
                                        invition_mData0_2.add(orderByPremiumBean);
                                    }
                                    if (rankAry.length() > 7) {
                                        /*添加数据*/
                                        for (int i = 0; i < 7; i++) {
                                            JSONObject jsonObject3 = rankAry.optJSONObject(i);
                                            TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean orderByPremiumBean = JssApplication.gson.fromJson(
                                                    jsonObject3.toString(), TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean.class);
                                            /*添加到集合*/
                                            invition_mData0.add(orderByPremiumBean);
                                        }
                                    } else {
                                        for (int i = 0; i < rankAry.length(); i++) {
                                            JSONObject jsonObject3 = rankAry.optJSONObject(i);
                                            TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean orderByPremiumBean = JssApplication.gson.fromJson(
                                                    jsonObject3.toString(), TeamInvitionBean.DataBean.OrderByPremiumBean.ListBean.class);
                                            /*添加到集合*/
                                            invition_mData0.add(orderByPremiumBean);
                                        }
                                    }

                                    /*图标0更新*/
                                    image_xiangxia0_invition.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList0_invition.setVisibility(View.GONE);
                                            rankingList0_2_invition.setVisibility(View.VISIBLE);
                                            image_xiangxia0_invition.setVisibility(View.GONE);
                                            image_xiangshang0_invition.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    image_xiangshang0_invition.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList0_2_invition.setVisibility(View.GONE);
                                            rankingList0_invition.setVisibility(View.VISIBLE);
                                            image_xiangshang0_invition.setVisibility(View.GONE);
                                            image_xiangxia0_invition.setVisibility(View.VISIBLE);

                                        }
                                    });
                                    // Short list adapter first, then the field is reassigned to
                                    // the full list's adapter, as in ranklist.
                                    invition_mAdapter0 = new InvitionPremiumAdapter(getApplicationContext(), invition_mData0);
                                    rankingList0_invition.setAdapter(invition_mAdapter0);
                                    invition_mAdapter0 = new InvitionPremiumAdapter(getApplicationContext(), invition_mData0_2);
                                    rankingList0_2_invition.setAdapter(invition_mAdapter0);
                                    /*获取第二组数据*/
                                    order_by_policy = new JSONObject(jsonObject1.optString("order_by_policy"));
                                    // Policy section of the invitation data fills the second page
                                    // with the same over-seven rule.
                                    rankAry2 = order_by_policy.optJSONArray("list");
                                    team_rank_title_invte_1.setText(order_by_policy.optString("rank_title"));
                                    if (rankAry2.length() > 7) {
                                        image_xiangxia1_invition.setVisibility(View.VISIBLE);
                                    } else {
                                        image_xiangxia1_invition.setVisibility(View.GONE);
                                    }
                                    for (int i = 0; i < rankAry2.length(); i++) {
                                        JSONObject jsonObject4 = rankAry2.optJSONObject(i);
                                        TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX orderByPolicyBeanX = JssApplication.gson.fromJson(
                                                jsonObject4.toString(), TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX.class);
                                        /*添加到集合中*/
                                        invition_mData1_2.add(orderByPolicyBeanX);
                                    }
                                    // Short policy list: first seven entries, or all when seven or
                                    // fewer.
                                    if (rankAry2.length() > 7) {
                                        /*添加数据*/
                                        for (int i = 0; i < 7; i++) {
                                            JSONObject jsonObject4 = rankAry2.optJSONObject(i);
                                            TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX orderByPolicyBeanX = JssApplication.gson.fromJson(
                                                    jsonObject4.toString(), TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX.class);
                                            /*添加到集合中*/
                                            invition_mData1.add(orderByPolicyBeanX);
                                        }
                                    } else {
                                        for (int i = 0; i < rankAry2.length(); i++) {
                                            JSONObject jsonObject4 = rankAry2.optJSONObject(i);
                                            TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX orderByPolicyBeanX = JssApplication.gson.fromJson(
                                                    jsonObject4.toString(), TeamInvitionBean.DataBean.OrderByPolicyBean.ListBeanX.class);
                                            /*添加到集合中*/
                                            invition_mData1.add(orderByPolicyBeanX);
                                        }
                                    }

                                    /*图标1更新*/
                                    image_xiangxia1_invition.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList1_invition.setVisibility(View.GONE);
                                            rankingList1_2_invition.setVisibility(View.VISIBLE);
                                            image_xiangxia1_invition.setVisibility(View.GONE);
                                            image_xiangshang1_invition.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    image_xiangshang1_invition.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList1_2_invition.setVisibility(View.GONE);
                                            rankingList1_invition.setVisibility(View.VISIBLE);
                                            image_xiangshang1_invition.setVisibility(View.GONE);
                                            image_xiangxia1_invition.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    /*添加适配器*/
                                    invition_mAdapter1 = new InvitionPolicyAdapter(getApplicationContext(), invition_mData1);
                                    rankingList1_invition.setAdapter(invition_mAdapter1);
                                    invition_mAdapter1 = new InvitionPolicyAdapter(getApplicationContext(), invition_mData1_2);
                                    rankingList1_2_invition.setAdapter(invition_mAdapter1);

                                    /*第三组数据*/
                                    order_by_invite = new JSONObject(jsonObject1.optString("order_by_invite"));
                                    // Invite section of the invitation data fills the third page.
                                    rankAry3 = order_by_invite.optJSONArray("list");
                                    team_rank_title_invte_2.setText(order_by_invite.optString("rank_title"));
                                    if (rankAry3.length() > 7) {
                                        image_xiangxia2_invition.setVisibility(View.VISIBLE);
                                    } else {
                                        image_xiangxia2_invition.setVisibility(View.GONE);
                                    }
                                    for (int i = 0; i < rankAry3.length(); i++) {
                                        JSONObject jsonObject5 = rankAry3.optJSONObject(i);
                                        TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX listBeanXX1 = JssApplication.gson.fromJson(
                                                jsonObject5.toString(), TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX.class);
                                        /*添加到集合里面*/
                                        invition_mData2_2.add(listBeanXX1);
                                    }
                                    // Short invite list: first seven entries, or all when seven or
                                    // fewer.
                                    if (rankAry3.length() > 7) {
                                        /*添加数据*/
                                        for (int i = 0; i < 7; i++) {
                                            JSONObject jsonObject5 = rankAry3.optJSONObject(i);
                                            TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX listBeanXX1 = JssApplication.gson.fromJson(
                                                    jsonObject5.toString(), TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX.class);
                                            /*添加到集合里面*/
                                            invition_mData2.add(listBeanXX1);
                                        }
                                    } else {
                                        for (int i = 0; i < rankAry3.length(); i++) {
                                            JSONObject jsonObject5 = rankAry3.optJSONObject(i);
                                            TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX listBeanXX1 = JssApplication.gson.fromJson(
                                                    jsonObject5.toString(), TeamInvitionBean.DataBean.OrderByInviteBean.ListBeanXX.class);
                                            /*添加到集合里面*/
                                            invition_mData2.add(listBeanXX1);
                                        }
                                    }

                                    image_xiangxia2_invition.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList2_invition.setVisibility(View.GONE);
                                            rankingList2_2_invition.setVisibility(View.VISIBLE);
                                            image_xiangxia2_invition.setVisibility(View.GONE);
                                            image_xiangshang2_invition.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    image_xiangshang2_invition.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rankingList2_2_invition.setVisibility(View.GONE);
                                            rankingList2_invition.setVisibility(View.VISIBLE);
                                            image_xiangshang2_invition.setVisibility(View.GONE);
                                            image_xiangxia2_invition.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    /*添加适配器*/
                                    invition_mAdapter2 = new InvitionInviteAdapter(getApplicationContext(), invition_mData2);
                                    // Third invitation page gets its adapters last, so a parse
                                    // error earlier leaves this page unchanged.
                                    rankingList2_invition.setAdapter(invition_mAdapter2);
                                    invition_mAdapter2 = new InvitionInviteAdapter(getApplicationContext(), invition_mData2_2);
                                    rankingList2_2_invition.setAdapter(invition_mAdapter2);
                                } else {
                                    // Same status handling as ranklist: 502 is silent, any other
                                    // non-zero status shows statusInfo.
                                    if (jsonObject.optInt("status") == 502) {
                                        return;
                                    } else {
                                        showToastLong(jsonObject.optString("statusInfo"));
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * Sets a white status bar with dark icons, the page title and the back button, and shows the
     * progress bar until ranklist finishes.
     */
    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        setAndroidNativeLightStatusBar(this, true);
        /*设置标题*/
        titleTxt.setText("成员");
        backImg.setVisibility(View.VISIBLE);
        // Stays visible until ranklist's request ends, whether it succeeds or fails.
        titleProBar.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 修改标题栏颜色；白色；黑色图标切换
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Switches the status bar between dark icons (dark true) and the default light icons; both
        // branches keep the layout drawn behind the status bar.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // The light status bar flag makes the system draw dark icons, which keeps them
            // readable on the white bar set in initView.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Writes the picked date into both tabs' matching labels, so the two tabs always share one
     * range; a tag other than 1 or 2 changes no label but still reruns the requests.
     */
    @Override
    public void onDateDialogClick(String date, int tag) {
        if (tag == 1) {
            textview_team_dataone.setText(date);
            textview_invite_dataone.setText(date);
        } else if (tag == 2) {
            textview_team_datatwo.setText(date);
            textview_invite_datatwo.setText(date);
        }
        // The team labels are the source of start and end; they mirror the invitation labels
        // because every change writes both.
        start = textview_team_dataone.getText().toString();
        end = textview_team_datatwo.getText().toString();
        /*点击查询*/
        textview_invition_chaxun.performClick();
        // Reloads the user's own figures and, through its callback, the team rankings, after the
        // invitation query above has started.
        requestManagerInfo();
    }

    /**
     * Fetches the user's own figures for start..end into fields and labels, then hands off to
     * ranklist whatever the outcome, so the team lists always load after this request ends.
     */
    private void requestManagerInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("start_date", start);
        // These parameters are sent as they are, without passing through Sign.getSign as the other
        // two requests do.
        params.put("end_date", end);
        /*查询联网*/
        OkHttpUtils.get()
                .url("https://m.teamservice.example/team/index/ajaxgetselforderpremium")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request still loads the team rankings, with the own row using
                        // whatever figures the fields already hold.
                        ranklist();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Only status 0 updates the fields; other statuses leave them
                                // unchanged and show no message.
                                if (jsonObject.optInt("status") == 0) {
                                    String data = jsonObject.optString("data");
                                    JSONObject jsonObject1 = new JSONObject(data);
                                    // Header labels show the manager, the team size and the team's
                                    // effected premium for the chosen range.
                                    tvManager.setText(jsonObject1.optString("direct_parent"));
                                    textview_number.setText(jsonObject1.optString("team_user_count"));
                                    textview_yishengxiao.setText(jsonObject1.optString("team_effected_premium"));
                                    // Stored for ranklist, which copies them into the own row of
                                    // the premium, policy and invite lists.
                                    mInvite_cnt = jsonObject1.optString("invite_cnt");
                                    mOrder_count = jsonObject1.optString("order_count");
                                    mPremium = jsonObject1.optString("premium");
                                    mUser_rank = jsonObject1.optString("user_rank");
                                    mHeadimgurl = jsonObject1.optString("headimgurl");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Called outside the try, so ranklist also runs after an empty body, a
                        // non-zero status or a parse error.
                        ranklist();
                    }
                });
    }
}
