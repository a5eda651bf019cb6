/*
 * Shows the user's feedback entries as a paged list of 15 per page fetched from API.feedbacklist,
 * and initData loads page 1. The list view's load-more callback either reports that everything is
 * loaded or fetches the next page. It uses countData, the size of the last page received, to tell
 * which. Each successful reply is parsed with the application's Gson into a FeedbackList whose
 * page number overwrites currentPage: page 1 replaces the list and builds a new adapter, while
 * later pages are appended to that adapter. The Handler ends the loading indicator on the main
 * thread when the no-more-data path posts message 0.
 */
package com.mellavo.jsspro.activities.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.adapter.FeedbackAdapter;
import com.mellavo.jsspro.bean.FeedbackList;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.OnRefreshListener;
import com.mellavo.jsspro.view.RefreshWithoutHeaderListView;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshBase;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFeedbackActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.backImg)
    ImageView backImg;
    /**
     * Looked up with findViewById in initView rather than bound, so it is null until initView
     * runs.
     */
    private RefreshWithoutHeaderListView rl_refresh;

    /**
     * Holds page 1's entries; later pages go into the adapter through addData.
     */
    private List<FeedbackList.ListBean> list = new ArrayList<>();
    private final int pageSize = 15;
    @BindView(R.id.listEmptyInfo)
    TextView listEmptyInfo;
    @BindView(R.id.listEmptyImg)
    ImageView listEmptyImg;
    @BindView(R.id.listEmptyLayout)
    LinearLayout listEmptyLayout;
    /**
     * currentPage is 1-based and is reset from the server's page value on each successful reply.
     * countData is the entry count of the last page loaded, and is 0 before any.
     */
    private int currentPage = 1;
    private int countData = 0;
    private FeedbackAdapter mAdapter;

    @Override
    protected void initData() {
        currentPage = 1;
        requestDataforFeedbacklist();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        rl_refresh = (RefreshWithoutHeaderListView) findViewById(R.id.rl_refresh);
        //设置状态栏黑色字体
        setAndroidNativeLightStatusBar(this, true);
        titleTxt.setText("我的反馈");
        backImg.setVisibility(View.VISIBLE);
        rl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {


            }

            @Override
            public void onLoadMoring() {

                LogUtils.e("开始加载=====");
                // A last page shorter than pageSize means there are no more entries. For example,
                // countData 7 < 15 shows the all-loaded text, while 15 fetches another page.
                if (countData < pageSize) {

                    if (currentPage >= 1) {
                        // The Thread object serves only as a Runnable: the handler runs it on its
                        // own thread after 500 ms, and message 0 then ends the loading state.
                        handler.postDelayed(new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                LogUtils.e("发送消息");
                                rl_refresh.setContent("已加载全部反馈");
                                handler.sendEmptyMessage(0);
                            }
                        }, 500);

                    } else {
                        rl_refresh.onRefreshFinish();
                    }

                } else {
                    // The next page is requested after a 500 ms pause. The counter is advanced
                    // here, and the reply later sets it to the page the server reports.
                    new Thread() {
                        public void run() {
                            super.run();
                            SystemClock.sleep(500);
                            currentPage++;
                            requestDataforFeedbacklist();

                        }
                    }.start();
                }
            }
        });
    }


    /**
     * 设置状态栏字体颜色
     */
    private static void setAndroidNativeLightStatusBar(Activity activity,
                                                       boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_myfeedback;
    }

    @Override
    protected void setListener() {
        setOnClick(backImg);
    }

    public static Intent getInstance(Context context) {
        return new Intent(context, MyFeedbackActivity.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backImg) {
            finish();
        }
    }

    /**
     * Pull-down restarts at page 1, so the reply rebuilds the list and adapter.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        currentPage = 1;
        requestDataforFeedbacklist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the following page, which the reply appends to the existing adapter.
        currentPage++;
        requestDataforFeedbacklist();
    }

    /**
     * Created while the activity is constructed, so it is tied to the main thread's looper. Only
     * what 0 ends the refresh.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.e("接收消息");
            if (msg.what == 0) {
                rl_refresh.onRefreshFinish();
            }
        }
    };

    private void requestDataforFeedbacklist() {
        StringBuilder sb = new StringBuilder();
        // For example, currentPage 3 gives ?pageSize=15&page=3, and a page of 0 or less omits the
        // page parameter.
        if (currentPage > 0) {
            sb.append("?pageSize=" + pageSize + "&page=" + currentPage);
        } else {
            sb.append("?pageSize=" + pageSize);
        }
        OkHttpUtils.get().url(API.feedbacklist + sb.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                rl_refresh.onRefreshFinish();
                // A failed later page is asked for again on the next pull-up.
                if (currentPage > 1) {
                    currentPage--;
                }

            }

            @Override
            public void onResponse(String response, int id) {

                // An empty body or a JSON error changes nothing, and on those paths the refresh
                // indicator is not finished.
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj.optInt("status") == 0) {
                            String data = obj.optString("data");
                            FeedbackList mLists = JssApplication.gson.fromJson(data, FeedbackList.class);
                            if (mLists != null) {
                                // The server's page string must be a decimal integer.
                                // Integer.parseInt throws NumberFormatException otherwise, and the
                                // JSONException handler does not catch it.
                                currentPage = Integer.parseInt(mLists.getPage());
                                // Later pages rely on mAdapter having been made by an earlier
                                // page-1 reply.
                                if (currentPage != 1) {
                                    mAdapter.addData(mLists.getList());
                                    countData = mLists.getList().size();
                                    rl_refresh.onRefreshFinish();
                                } else {
                                    list = mLists.getList();
                                    // The empty-state text depends on whether page 1 has any
                                    // entries.
                                    if (list.size() > 0) {
                                        listEmptyInfo.setText("加载中，请稍候…");
                                    } else {
                                        listEmptyInfo.setText("居然是空的！");
                                    }
                                    countData = list.size();
                                    mAdapter = new FeedbackAdapter(mContext, list);
                                    rl_refresh.setAdapter(mAdapter);
                                    rl_refresh.onRefreshFinish();
                                }


                            } else {
                                // When data parses to null, only the empty-state text changes and
                                // the list stays as it was.
                                listEmptyInfo.setText("居然是空的！");
                            }

                        } else {
                            // A non-zero status shows the server's statusInfo and leaves the list
                            // and page counter untouched.
                            showToastLong(obj.optString("statusInfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }
}
