/*
 * Lists common questions fetched from the server and opens the chosen question's link, or one of
 * two fixed agreement pages, in WebX5Activity. initData starts a single request. Its reply fills
 * mData with Question objects parsed by the application's Gson and puts a new QuestionAdapter on
 * the list. List taps index into mData by position, so mData must stay in step with what the
 * adapter shows.
 */
package com.mellavo.jsspro.activities.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.adapter.QuestionAdapter;
import com.mellavo.jsspro.bean.Question;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.StringUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.msgList)
    ListView msgList;
    @BindView(R.id.tvAccountProtocol)
    TextView tvAccountProtocol;
    @BindView(R.id.tvSecretProtocol)
    TextView tvSecretProtocol;
    private QuestionAdapter mAdapter;
    /**
     * Backs both the adapter and onItemClick. It is cleared and refilled only when the reply holds
     * a non-empty data array, so an empty reply keeps the earlier items.
     */
    private List<Question> mData = new ArrayList<>();

    @Override
    protected void initData() {
        requestDataforQuestion();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_question;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                .init();
        setAndroidNativeLightStatusBar(this, true);
        backImg.setVisibility(View.VISIBLE);
        titleTxt.setText("常见问题");
        // The progress bar stays visible until the question request ends, whether it fails or
        // succeeds.
        titleProBar.setVisibility(View.VISIBLE);
    }

    /**
     * Callers pass true, which gives dark status bar icons over a layout that extends under the
     * status bar; false keeps stable insets instead.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void setListener() {
        setOnClick(backImg);
        setOnClick(tvAccountProtocol);
        setOnClick(tvSecretProtocol);
        msgList.setOnItemClickListener(this);
    }

    private void requestDataforQuestion() {
        // Expects JSON with status 0 and a data array of question objects; each element is turned
        // back into text and parsed by Gson into a Question. Any other status shows statusInfo,
        // and a network error only hides the progress bar.
        OkHttpUtils.get().url(API.question)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                titleProBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String s, int i) {
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(s)) {
                    try {
                        JSONObject json = new JSONObject(s);
                        int status = json.optInt("status");
                        if (status == 0) {
                            JSONArray jsonArray = json
                                    .optJSONArray("data");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                if (mData != null) mData.clear();
                                for (int m = 0; m < jsonArray.length(); m++) {
                                    JSONObject json_tmp = jsonArray.optJSONObject(m);
                                    Question bean = JssApplication.gson.fromJson(json_tmp.toString(), Question.class);
                                    mData.add(bean);
                                }
                                // A fresh adapter is set on every successful, non-empty reply
                                // rather than updating the old one.
                                mAdapter = new QuestionAdapter(mContext, mData);
                                msgList.setAdapter(mAdapter);
                            }
                        } else {
                            showToastLong(json.optString("statusInfo"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and the list keeps whatever it showed
                        // before.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static Intent getInstance(Context context) {
        return new Intent(context, QuestionActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.tvAccountProtocol:
                // The two agreement texts open fixed API addresses rather than anything from the
                // question list.
                startActivity(WebX5Activity.getInstance(mContext, API.regagreement));
                break;
            case R.id.tvSecretProtocol:
                startActivity(WebX5Activity.getInstance(mContext, API.privacy2));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position maps straight into mData because the adapter was built from that list; a
        // question with an empty link does nothing when tapped.
        String url = mData.get(position).getLink();
        if (!url.equals("")) {
            startActivity(WebX5Activity.getInstance(mContext, url));
        }
    }
}
