/*
 * Lets the user enter a team target figure and submit it to the server. Callers pass the current
 * target through getInstance(context, aim), and it is shown as a hint in a separate text view that
 * hides once the input is non-empty. Pressing OK trims the input and rejects it when empty.
 * Otherwise it posts the figure in a signed parameter map to API.ajaxpremium. A response with
 * status 0 returns RESULT_OK to the caller and closes the screen. initView reads team_aim, which
 * only initData sets, so the hint is empty unless initData has already run.
 */
package com.mellavo.jsspro.activities.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.StringUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamSettingsActivity extends BaseActivity {

    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.back_img)
    ImageView backImg;//头部返回键
    @BindView(R.id.inbox)
    EditText et;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ok)
    Button okBtn;

    /**
     * Holds the trimmed input captured on the last OK press; requestDataforAjaxpremium sends this
     * value.
     */
    private String team_premium;
    /**
     * The current target from the "aim" extra, or null when the extra is absent.
     */
    private String team_aim;
    /**
     * Fetched in initData and used only in onPause to close the soft keyboard.
     */
    private InputMethodManager imm;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_settings;
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();

        // Without the "aim" key the field stays null, which initView turns into an empty hint.
        if (bundle != null && bundle.containsKey("aim")) {
            team_aim = bundle.getString("aim");
        }

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();

        // tv serves as the visible hint over the input, so the current target appears there rather
        // than as the EditText's own hint.
        tv.setHint(team_aim == null ? "" : team_aim);

        titleTxt.setText("团队设置");
        backImg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tv is visible only while the input is empty. Typing one character hides it, and
                // deleting everything brings it back.
                if (TextUtils.isEmpty(s)) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // onClick below handles both the back_img and the ok ids.
        setOnClick(backImg);
        setOnClick(okBtn);

    }

    /**
     * 跳转到本界面
     */
    public static Intent getInstance(Context context) {
        Intent intent_myAssets = new Intent(context, TeamSettingsActivity.class);
        return intent_myAssets;
    }

    /**
     * Adds the "aim" extra that initData reads back to fill the hint.
     */
    public static Intent getInstance(Context context, String aim) {
        Intent intent_myAssets = getInstance(context);
        intent_myAssets.putExtra("aim", aim);
        return intent_myAssets;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.ok:
                // Trimming means input made only of spaces counts as empty and is rejected with a
                // toast instead of being sent.
                team_premium = et.getText().toString().trim();
                if (StringUtils.isEmpty(team_premium)) {
                    showToastShort(getResources().getString(R.string.msg_no_null));
                } else {
                    requestDataforAjaxpremium();
                }
                break;
            default:
                break;

        }
    }

    private void requestDataforAjaxpremium() {

        HashMap<String, String> map = new HashMap<>();
        map.put("team_premium", team_premium);//目标业绩
        // The request body is the map returned by Sign.getSign, not the raw map built just above.
        HashMap<String, String> params = Sign.getSign(map);

        OkHttpUtils
                .post()
                .url(API.ajaxpremium)
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the screen stays open with the input intact, so the
                        // user can press OK again.
                        showToastShort("提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty response is ignored without any message, and the screen stays
                        // open.
                        if (StringUtils.isEmpty(response))
                            return;
                        try {

                            JSONObject object = new JSONObject(response);
                            // The server's statusInfo text is shown for every parsed response.
                            // Only status 0 counts as success.
                            showToastLong(object.optString("statusInfo"));
                            if (object.optInt("status") == 0) {
                                // The launching intent goes back unchanged with RESULT_OK, so the
                                // caller learns only that the update succeeded, not the new value.
                                setResult(Activity.RESULT_OK, getIntent());
                                finish();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not JSON is reported the same way as a network
                            // failure.
                            showToastShort("提交失败，请稍后重试");
                        }

                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // getCurrentFocus is null when no view has focus. The check avoids calling getWindowToken
        // on null.
        if (TeamSettingsActivity.this.getCurrentFocus() != null){
            imm.hideSoftInputFromWindow(TeamSettingsActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
