/*
 * Shows team statistics for a date range: the start date defaults to the first day of the current
 * month and the end date to today, and a query type is picked from a dialog. Any change to the
 * dates or the type updates the shared start, end and searchType fields and calls ranklist.
 * ranklist sends a signed GET request and, on a status-0 reply, fills three totals and three
 * ViewPager pages. The pages hold the premium, policy and invite rankings, and each page has a
 * short list and a full list that its arrow views swap between.
 */
package com.mellavo.jsspro.activities.team;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.mellavo.jsspro.adapter.MYViewPagerAdapter;
import com.mellavo.jsspro.adapter.TeamHistoryAdapter;
import com.mellavo.jsspro.bean.Rank;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.DateDialog;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.dialog.TeamHistorySelectTypeDialogFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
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
 * Implements DateDialog.DateDialogClickListener so the shared date dialog reports each pick back
 * through onDateDialogClick.
 */
public class TeamHistoryActivity extends BaseActivity implements DateDialog.DateDialogClickListener {

    private MyViewpager viewpager_tuandui_history;
    private TextView textview_history_dataone;
    private TextView textview_history_datatwo;
    private TextView textview_chaxun;
    private TextView textview_history_teamnumber;
    private TextView textview_history_yi;
    /**
     * Views of the three pager pages. Suffix 0 is the premium page, 1 the policy page and 2 the
     * invite page. They are looked up in initViewPager from the inflated page layouts, so they
     * stay null until it runs. Each plain list shows at most 8 rows; its _2 twin shows every row.
     */
    TextView team_rank_title0;
    TextView team_rank_title1;
    TextView team_rank_title2;
    ListView rankingList0;
    ListView rankingList0_2;
    LinearLayout image_xiangxia0;
    LinearLayout image_xiangshang0;
    ListView rankingList1;
    ListView rankingList1_2;
    LinearLayout image_xiangxia1;
    LinearLayout image_xiangshang1;
    ListView rankingList2;
    ListView rankingList2_2;
    LinearLayout image_xiangxia2;
    LinearLayout image_xiangshang2;
    /**
     * Rebuilt on every status-0 reply; after each rebuild the field holds the adapter of the full
     * (_2) list.
     */
    private TeamHistoryAdapter mAdapter0;
    private TeamHistoryAdapter mAdapter1;
    private TeamHistoryAdapter mAdapter2;

    /**
     * Holds the inflated page views in pager order 0, 1, 2 for MYViewPagerAdapter.
     */
    private ArrayList<View> views;  //Viewpager 加载数据
    /**
     * Row data for the short and full list of each page. They are cleared and refilled in place on
     * every status-0 reply, and the adapters are built over these same list instances.
     */
    private List<Rank> mData0 = new ArrayList<>();
    private List<Rank> mData0_2 = new ArrayList<>();
    private List<Rank> mData1 = new ArrayList<>();
    private List<Rank> mData1_2 = new ArrayList<>();
    private List<Rank> mData2 = new ArrayList<>();
    private List<Rank> mData2_2 = new ArrayList<>();

    private TextView textview_baodan_number;

    /**
     * Last allPolicy value from a reply, also shown in textview_baodan_number.
     */
    private String allPolicy;  //总保单
    private String allPolicy1;
    /**
     * Query range in yyyy-MM-dd as sent to the server. initData sets the defaults, and
     * onDateDialogClick rereads both from the two date TextViews.
     */
    private String start;
    private String end;
    /**
     * Working values of the response handler: parentObj is the section being parsed (premium, then
     * policy, then invite) and rankAry is its rank array. After a reply they keep the invite
     * section.
     */
    JSONObject parentObj = null;
    JSONArray rankAry = null;
    /**
     * Created in initData with this activity as listener; position 1 targets the start field and 2
     * the end field.
     */
    private DateDialog dateDialog;

    @BindView(R.id.titleTxt)
    TextView titleTxt;//标题
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.backImg)
    ImageView backImg;//标题栏返回按钮

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // Passing true selects the light-status-bar flag, so the status bar icons show dark over
        // the white bar set just above.
        setAndroidNativeLightStatusBar(this, true);
        titleTxt.setText("历史数据");//标题
        backImg.setVisibility(View.VISIBLE);
        titleProBar.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team__history_;
    }

    //使手机状态栏字体变成深色
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        viewpager_tuandui_history = (MyViewpager) findViewById(R.id.viewpager_tuandui_history);
        textview_history_dataone = (TextView) findViewById(R.id.textview_history_dataone);
        textview_history_datatwo = (TextView) findViewById(R.id.textview_history_datatwo);
        textview_history_teamnumber = (TextView) findViewById(R.id.textview_history_teamnumber);
        textview_history_yi = (TextView) findViewById(R.id.textview_history_yi);
        textview_chaxun = (TextView) findViewById(R.id.textview_chaxun);

        textview_baodan_number = (TextView) findViewById(R.id.textview_baodan_number);



        // Wired before any click listener can open the dialog, so every pick reaches
        // onDateDialogClick.
        dateDialog = DateDialog.getDateDialog(this);
        dateDialog.setCheckBottonClickListener(this);

        // Defaults are today for the end and the first day of this month for the start, both as
        // yyyy-MM-dd. The TextViews and the start/end fields get the same values so that
        // onDateDialogClick can later reread them from the screen.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());

        textview_history_datatwo.setText(sdf.format(date) + "");
        textview_history_dataone.setText(getMonthAgo());

        start =getMonthAgo();
        end =sdf.format(date);
        // The first query goes out with searchType still "" (team). It is sent before
        // initViewPager runs, so the page views it fills must be assigned by the time the
        // asynchronous reply arrives.
        ranklist(searchType);

        textview_chaxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pick stores the type in searchType ("invite" or "") so later date changes
                // reuse it. It then shows the chosen label on the button and reruns the query with
                // the current range.
                TeamHistorySelectTypeDialogFragment typeDialogFragment = TeamHistorySelectTypeDialogFragment.Companion.newInstance();
                typeDialogFragment.setSelectTypeCallBack(new TeamHistorySelectTypeDialogFragment.SelectTypeCallBack() {
                    @Override
                    public void onSelectMyInvite(String text) {
                        searchType = "invite";
                        textview_chaxun.setText(text);
                        ranklist(searchType);
                    }

                    @Override
                    public void onSelectTeam(String text) {
                        searchType = "";
                        textview_chaxun.setText(text);
                        ranklist(searchType);
                    }
                });
                typeDialogFragment.show(getSupportFragmentManager(), "");
            }
        });

        textview_history_dataone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position passed here comes back in onDateDialogClick and selects the
                // TextView that receives the date. The two fields use different show methods of
                // DateDialog.
                dateDialog.showDateDialog(1);
            }
        });

        textview_history_datatwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dateDialog.showDateDialog2(2);
            }
        });

        initViewPager();

    }

    @Override
    public void onDateDialogClick(String date, int position) {

        if (position == 1) {
            textview_history_dataone.setText(date);
        } else if (position == 2) {
            textview_history_datatwo.setText(date);
        }
        start = textview_history_dataone.getText().toString();
        end = textview_history_datatwo.getText().toString();
        ranklist(searchType);
    }

    /**
     * "" requests team data and "invite" is set by onSelectMyInvite. It is sent as the type
     * parameter and kept across date changes.
     */
    private String searchType = "";

    /**
     * Adds zero months and moves to day 1, so it returns the first day of the current month as
     * yyyy-MM-dd.
     */
    public String getMonthAgo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, 0);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(cale.getTime());
    }

    @Override
    public void onClick(View v) {
    }

    //ViewPager
    private void initViewPager() {
        //加载ViewPager的三段内容
        View pageView0 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_tuandui_item, null);
        View pageView1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_tuandui_item2, null);
        View pageView2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_tuandui_item3, null);

        //用一个集合进行管理
        views = new ArrayList<>();
        // List order is the pager's page order, which the response handler fills as premium (0),
        // policy (1) and invite (2).
        views.add(pageView0);
        views.add(pageView1);
        views.add(pageView2);

        // Looked up on each inflated page view rather than on the activity; the response handler
        // fills these.
        rankingList0 = (ListView) pageView0.findViewById(R.id.rankingList0);
        rankingList0_2 = (ListView) pageView0.findViewById(R.id.rankingList0_2);
        image_xiangxia0 = (LinearLayout) pageView0.findViewById(R.id.image_xiangxia0);
        image_xiangshang0 = (LinearLayout) pageView0.findViewById(R.id.image_xiangshang0);
        team_rank_title0 = (TextView) pageView0.findViewById(R.id.team_rank_title0);

        rankingList1 = (ListView) pageView1.findViewById(R.id.rankingList1);
        rankingList1_2 = (ListView) pageView1.findViewById(R.id.rankingList1_2);
        image_xiangxia1 = (LinearLayout) pageView1.findViewById(R.id.image_xiangxia1);
        image_xiangshang1 = (LinearLayout) pageView1.findViewById(R.id.image_xiangshang1);
        team_rank_title1 = (TextView) pageView1.findViewById(R.id.team_rank_title1);

        rankingList2 = (ListView) pageView2.findViewById(R.id.rankingList2);
        rankingList2_2 = (ListView) pageView2.findViewById(R.id.rankingList2_2);
        image_xiangxia2 = (LinearLayout) pageView2.findViewById(R.id.image_xiangxia2);
        image_xiangshang2 = (LinearLayout) pageView2.findViewById(R.id.image_xiangshang2);
        team_rank_title2 = (TextView) pageView2.findViewById(R.id.team_rank_title2);

        viewpager_tuandui_history.setPageMargin(3);//定义ViewPager之间的边距

        // A limit of 3 with only three pages keeps every page attached, so none is destroyed while
        // swiping.
        viewpager_tuandui_history.setOffscreenPageLimit(3);//定义预加载的界面数

        //设置适配器
        MYViewPagerAdapter mPagerAdapter = new MYViewPagerAdapter(getApplicationContext(), views);
        viewpager_tuandui_history.setAdapter(mPagerAdapter);
    }

    /**
     * Reads the shared start and end fields at call time and sends type as given. Sign.getSign
     * returns the map that is actually sent, so the assignment replaces the unsigned map.
     */
    private void ranklist(String type) {

            HashMap<String, String> params = new HashMap<>();
            params.put("start", start);
            params.put("end", end);
            params.put("type", type);
            params = Sign.getSign(params);
            GetBuilder getBuilder = OkHttpUtils.get().url(API.teamhistory);
            getBuilder.params(params).build().execute(new StringCallback() {

                // A failure is reported; the lists, totals and titles keep the previous query's
                // contents.
                @Override
                public void onError(Call call, Exception e, int i) {
                    titleProBar.setVisibility(View.GONE);
                    showToastShort("查询失败，请稍后再试");
                }

                @Override
                public void onResponse(String response, int i) {
                    // Hidden before any parsing, so it disappears even when the body is empty, the
                    // status is non-zero or parsing fails.
                    titleProBar.setVisibility(View.GONE);
                    // An empty body, or a status other than 0, leaves every list, total and title
                    // as the previous reply left them.
                    if (!StringUtils.isEmpty(response)) {
                        try {
                            JSONObject mainObj = new JSONObject(response);
                            // optInt yields 0 when status is missing or not a number, so such a
                            // reply is handled as a success.
                            int status = mainObj.optInt("status");
                            if (status == 0) {
                                // All six lists are cleared only after status 0 is seen. They are
                                // refilled in place, and clearing first stops rows from piling up
                                // across queries.
                                mData0.clear();
                                mData0_2.clear();
                                mData1.clear();
                                mData1_2.clear();
                                mData2.clear();
                                mData2_2.clear();
                                // data is read as a string and parsed again, which works whether
                                // the server sends an object or a JSON-encoded string. The same is
                                // done for info and for each of its sections.
                                String data = mainObj.optString("data");
                                JSONObject dataObj = new JSONObject(data);
                                allPolicy = dataObj.optString("allPolicy");
                                // optString gives "" for a missing key, so an absent total shows
                                // blank.
                                textview_baodan_number.setText(allPolicy + "");
                                textview_history_yi.setText(dataObj.optString("allPremium"));
                                textview_history_teamnumber.setText(dataObj.optString("allInvite"));
                                String info = dataObj.optString("info");
                                JSONObject infoObj = new JSONObject(info);
                                parentObj = new JSONObject(infoObj.optString("premium"));
                                // Row 0 of both lists is the user's own entry from self, with its
                                // name replaced by "我".
                                mData0.add(getRankByJson(parentObj.optString("self"), "我"));
                                mData0_2.add(getRankByJson(parentObj.optString("self"), "我"));

                                //初始化团队保费排名
                                rankAry = parentObj.optJSONArray("rank");
                                // The arrow appears only for more than 7 ranked entries. For
                                // example, 10 entries give a short list of self plus the first 7
                                // (8 rows) and a full list of 11 rows, with the arrow shown. 5
                                // entries give 6 rows in both lists and no arrow.
                                if (rankAry.length() > 7) {
                                    image_xiangxia0.setVisibility(View.VISIBLE);
                                } else {
                                    image_xiangxia0.setVisibility(View.GONE);
                                }
                                for (int i1 = 0; i1 < rankAry.length(); i1++) {
                                    mData0_2.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                }
                                if (rankAry.length() > 7) {
                                    for (int i1 = 0; i1 < 7; i1++) {
                                        mData0.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                    }
                                } else {
                                    for (int i1 = 0; i1 < rankAry.length(); i1++) {
                                        mData0.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                    }
                                }
                                // The down arrow swaps the short list for the full one and shows
                                // the up arrow; the up arrow reverses that. Each status-0 reply
                                // sets these listeners again, replacing the previous ones.
                                image_xiangxia0.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rankingList0.setVisibility(View.GONE);
                                        rankingList0_2.setVisibility(View.VISIBLE);
                                        image_xiangxia0.setVisibility(View.GONE);
                                        image_xiangshang0.setVisibility(View.VISIBLE);

                                    }
                                });
                                image_xiangshang0.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rankingList0_2.setVisibility(View.GONE);
                                        rankingList0.setVisibility(View.VISIBLE);
                                        image_xiangshang0.setVisibility(View.GONE);
                                        image_xiangxia0.setVisibility(View.VISIBLE);
                                    }
                                });
                                // New adapters are built on every reply, so the lists get no
                                // notifyDataSetChanged call.
                                mAdapter0 = new TeamHistoryAdapter(TeamHistoryActivity.this.getApplicationContext(), mData0);
                                rankingList0.setAdapter(mAdapter0);
                                mAdapter0 = new TeamHistoryAdapter(TeamHistoryActivity.this.getApplicationContext(), mData0_2);
                                rankingList0_2.setAdapter(mAdapter0);
                                // Each page's heading comes from its own section's rank_title.
                                team_rank_title0.setText(parentObj.optString("rank_title"));


                                //初始化保单排名
                                parentObj = new JSONObject(infoObj.optString("policy"));
                                mData1.add(getRankByJson(parentObj.optString("self"), "我"));
                                mData1_2.add(getRankByJson(parentObj.optString("self"), "我"));
                                rankAry = parentObj.optJSONArray("rank");
                                if (rankAry.length() > 7) {
                                    image_xiangxia1.setVisibility(View.VISIBLE);
                                } else {
                                    image_xiangxia1.setVisibility(View.GONE);
                                }
                                for (int i1 = 0; i1 < rankAry.length(); i1++) {
                                    mData1_2.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                }
                                if (rankAry.length() > 7) {
                                    for (int i1 = 0; i1 < 7; i1++) {
                                        mData1.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                    }
                                } else {
                                    for (int i1 = 0; i1 < rankAry.length(); i1++) {
                                        mData1.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                    }
                                }
                                image_xiangxia1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rankingList1.setVisibility(View.GONE);
                                        rankingList1_2.setVisibility(View.VISIBLE);
                                        image_xiangxia1.setVisibility(View.GONE);
                                        image_xiangshang1.setVisibility(View.VISIBLE);

                                    }
                                });
                                image_xiangshang1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rankingList1_2.setVisibility(View.GONE);
                                        rankingList1.setVisibility(View.VISIBLE);
                                        image_xiangshang1.setVisibility(View.GONE);
                                        image_xiangxia1.setVisibility(View.VISIBLE);
                                    }
                                });

                                mAdapter1 = new TeamHistoryAdapter(TeamHistoryActivity.this.getApplicationContext(), mData1);
                                rankingList1.setAdapter(mAdapter1);
                                mAdapter1 = new TeamHistoryAdapter(TeamHistoryActivity.this.getApplicationContext(), mData1_2);
                                rankingList1_2.setAdapter(mAdapter1);
                                team_rank_title1.setText(parentObj.optString("rank_title"));

                                //初始化邀请排名
                                parentObj = new JSONObject(infoObj.optString("invite"));
                                mData2.add(getRankByJson(parentObj.optString("self"), "我"));
                                mData2_2.add(getRankByJson(parentObj.optString("self"), "我"));
                                rankAry = parentObj.optJSONArray("rank");
                                if (rankAry.length() > 7) {
                                    image_xiangxia2.setVisibility(View.VISIBLE);
                                } else {
                                    image_xiangxia2.setVisibility(View.GONE);
                                }

                                for (int i1 = 0; i1 < rankAry.length(); i1++) {
                                    mData2_2.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                }
                                if (rankAry.length() > 7) {
                                    for (int i1 = 0; i1 < 7; i1++) {
                                        mData2.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                    }
                                } else {
                                    for (int i1 = 0; i1 < rankAry.length(); i1++) {
                                        mData2.add(getRankByJson(rankAry.optJSONObject(i1).toString()));
                                    }
                                }
                                image_xiangxia2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rankingList2.setVisibility(View.GONE);
                                        rankingList2_2.setVisibility(View.VISIBLE);
                                        image_xiangxia2.setVisibility(View.GONE);
                                        image_xiangshang2.setVisibility(View.VISIBLE);

                                    }
                                });
                                image_xiangshang2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rankingList2_2.setVisibility(View.GONE);
                                        rankingList2.setVisibility(View.VISIBLE);
                                        image_xiangshang2.setVisibility(View.GONE);
                                        image_xiangxia2.setVisibility(View.VISIBLE);
                                    }
                                });
                                mAdapter2 = new TeamHistoryAdapter(TeamHistoryActivity.this.getApplicationContext(), mData2);
                                rankingList2.setAdapter(mAdapter2);
                                mAdapter2 = new TeamHistoryAdapter(TeamHistoryActivity.this.getApplicationContext(), mData2_2);
                                rankingList2_2.setAdapter(mAdapter2);
                                team_rank_title2.setText(parentObj.optString("rank_title"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    /**
     * Deserializes json[0] into a Rank with the application's shared Gson; a second argument, when
     * given, overrides the name. Callers pass one argument for ranked entries and two for the self
     * entry. At least one argument is required, since json[0] is always read.
     */
    private Rank getRankByJson(String... json) {
        Rank rank = JssApplication.gson.fromJson(json[0], Rank.class);
        if (json.length > 1) {
            rank.setName(json[1]);
        }
        return rank;
    }
}
