/*
 * Message screen with two tabs, system and income, each a ListView inside activity_home_news. It
 * overrides BaseActivity's initView for the status and title bars, initData to look up the tab
 * views, and setListener to wire tab and row clicks. onResume fetches the notice list each time
 * the screen comes to the front. The response is parsed into Notice objects in mData, which feeds
 * a new MsgTypeAdapter on the system list. Tapping a row that has a link opens it in WebX5Activity
 * under the web base address, and tab clicks only swap text colors and which list is visible.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.adapter.MsgTypeAdapter;
import com.mellavo.jsspro.bean.Notice;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.Slog;
import com.mellavo.jsspro.utils.StringUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeNewsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * These three title bar views are filled by HomeNewsActivity_ViewBinding; the tab views below
     * are looked up by hand in initData.
     */
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.titleTxt)
    TextView titleTxt;


    private LinearLayout linearlayout_system;
    private LinearLayout linearlayout_income;
    private TextView textview_income;
    private TextView textview_system;
    private ListView system_listview;
    private ListView income_listview;
    private MsgTypeAdapter mAdapter;
    /**
     * mData backs the system list and is also indexed by onItemClick, so it must stay the same
     * list the adapter shows.
     */
    private List<Notice> mData = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // Runs after ImmersionBar has set the white status bar; true asks for dark status bar
        // icons so they stay visible on white.
        setAndroidNativeLightStatusBar(HomeNewsActivity.this,true);
        titleTxt.setText("消息");
        backImg.setVisibility(View.VISIBLE);
        // The progress bar stays visible until the notice request calls back; both onError and
        // onResponse hide it.
        titleProBar.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * setSystemUiVisibility replaces all current flags with the chosen pair rather than adding to
     * them.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            //设置状态栏字体颜色黑色
            int SYSTEM_UI_FLAG_VIEW = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decor.setSystemUiVisibility(SYSTEM_UI_FLAG_VIEW);
        } else {
            int SYSTEM_UI_FLAG_VIEW = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decor.setSystemUiVisibility(SYSTEM_UI_FLAG_VIEW);
        }
    }

    public static Intent getInstance(Context context) {
        Intent intent = new Intent(context, HomeNewsActivity.class);
        return intent;
    }

    @Override
    protected void initData() {
        super.initData();
        linearlayout_system = findViewById(R.id.linearlayout_system);
        linearlayout_income = findViewById(R.id.linearlayout_income);
        textview_income = findViewById(R.id.textview_income);
        textview_system = findViewById(R.id.textview_system);
        system_listview = findViewById(R.id.system_listview);
        income_listview = findViewById(R.id.income_listview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once at creation refreshes the list whenever the user returns,
        // for example from a web page opened by a row.
        requestDataforNoticeajaxindex();
    }

    private void requestDataforNoticeajaxindex() {
        Map<String, String> map = new HashMap<String, String>();
        String ss = System.currentTimeMillis() + "";
        // currentTimeMillis gives 13 digits for present-day times, so the first 10 are whole
        // seconds; for example "1700000000123" becomes "1700000000".
        String timestamp = ss.substring(0, 10);
        map.put("lasttime", timestamp);

        OkHttpUtils
                .get()
                .url(API.noticeajaxindex)
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        titleProBar.setVisibility(View.GONE);
                        Slog.e("Exception:" + e.toString() + "-- id:" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        titleProBar.setVisibility(View.GONE);
                        Slog.e("requestDataforNoticeajaxindex", response);
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject jObject = new JSONObject(response);
                                int status_code = jObject.optInt("status");
                                // Status 0 is treated as success; any other value shows the
                                // server's statusInfo as a long toast.
                                if (status_code == 0) {
                                    JSONArray jArray = jObject.optJSONArray("data");
                                    // An absent or empty data array leaves mData and the list
                                    // showing their earlier rows.
                                    if (jArray != null && jArray.length() > 0) {
                                        if (mData != null) {
                                            mData.clear();
                                        }
                                        for (int i = 0; i < jArray.length(); i++) {
                                            JSONObject jsonObject = jArray.optJSONObject(i);
                                            // Each item is turned back into text and read by the
                                            // app's shared Gson into a Notice.
                                            Notice info = JssApplication.gson.fromJson(jsonObject.toString(), Notice.class);
                                            mData.add(info);
                                        }
                                        // A fresh adapter is set on every successful response,
                                        // over the same mData list.
                                        mAdapter = new MsgTypeAdapter(mContext, mData);
                                        system_listview.setAdapter(mAdapter);
                                    }
                                } else {
                                    showToastLong(jObject.optString("statusInfo"));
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
        super.setListener();
        // Passing this requires the activity to be a View.OnClickListener, which the onClick
        // override below confirms comes through BaseActivity.
        linearlayout_income.setOnClickListener(this);
        linearlayout_system.setOnClickListener(this);
        system_listview.setOnItemClickListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_news;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearlayout_income:
                textview_income.setTextColor(getResources().getColor(R.color.color05BECA));
                textview_system.setTextColor(getResources().getColor(R.color.colorCBCACA));
                income_listview.setVisibility(View.VISIBLE);
                system_listview.setVisibility(View.GONE);
                break;
            case R.id.linearlayout_system:
                textview_system.setTextColor(getResources().getColor(R.color.color05BECA));
                textview_income.setTextColor(getResources().getColor(R.color.colorCBCACA));
                system_listview.setVisibility(View.VISIBLE);
                income_listview.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mData, the same list the system adapter shows, so rows and data line
        // up.
        String link = mData.get(position).getLink();
        if (!StringUtils.isEmpty(link)) {
            // The link is relative and is joined to AppUtil.getWeb() before opening; a row with an
            // empty link does nothing.
            startActivity(WebX5Activity.getInstance(mContext,
                    AppUtil.getWeb() + link, true));
        }
    }
}
