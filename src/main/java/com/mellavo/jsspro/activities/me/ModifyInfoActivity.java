/*
 * Lets the user edit one profile value, chosen by an int type in the launching intent: the real
 * name or an employee number. initData reads the type and the current value from the extras.
 * initView then picks the title and hint for that type and pre-fills the field. The save button
 * posts the trimmed text to API.ajaxmodifyinfo under a field name tied to the type. When the JSON
 * reply has status 0, the screen finishes with RESULT_OK; otherwise it stays open after showing
 * the server's message.
 */
package com.mellavo.jsspro.activities.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class ModifyInfoActivity extends BaseActivity {

    /**
     * Values for the type extra. type_unknown is also mType's default, and it gets no title, no
     * hint and no request on save.
     */
    public static final int type_unknown = 0;
    public static final int type_name = 1;
    public static final int type_employee = 2;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.funcBtn)
    TextView funcBtn;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.infoEdt)
    EditText infoEdt;
    private String mTitle="";
    private String mInfo="";
    private int mType=0;
    /**
     * Holds the last trimmed input read on save, which is what gets sent as the data parameter.
     */
    private String info = "";

    @Override
    protected void initData() {
        // Each extra is read only when present, so a missing info keeps the empty string and a
        // missing type keeps 0, which is type_unknown.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey("info")){
                mInfo=extras.getString("info");
            }
            if(extras.containsKey("type")){
                mType=extras.getInt("type");
            }
        }
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        //设置状态栏黑色字体
        setAndroidNativeLightStatusBar(this, true);
        backImg.setVisibility(View.VISIBLE);
        funcBtn.setVisibility(View.VISIBLE);
        funcBtn.setText(getResources().getString(R.string.save));
        // Relies on mType and mInfo having been filled by initData. A type outside the two cases
        // leaves the title blank and the hint as the layout sets it.
        switch (mType){
            case type_name:
                mTitle = getResources().getString(R.string.name);
                infoEdt.setHint(getResources().getString(R.string.input_name));
                break;
            case type_employee:
                mTitle = "设置工号";
                infoEdt.setHint("工号");
                break;
        }
        titleTxt.setText(mTitle);
        infoEdt.setText(mInfo);
    }

    /**
     * 设置状态栏字体颜色
     */
    private static void setAndroidNativeLightStatusBar(Activity activity,
                                                       boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // With dark true, the light-status-bar flag makes the bar's icons and text dark against
        // the white bar set in initView. False drops that flag and adds LAYOUT_STABLE instead.
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_updateinfo;
    }

    @Override
    protected void setListener() {
        setOnClick(backImg);
        setOnClick(funcBtn);
    }

    public static Intent getInstance(Context context){
        return new Intent(context,ModifyInfoActivity.class);
    }
    /**
     * The type should be type_name or type_employee, and oldStr is shown pre-filled in the edit
     * box.
     */
    public static Intent getInstance(Context context, int type, String oldStr){
        Intent intent = getInstance(context);
        intent.putExtra("type",type);
        intent.putExtra("info",oldStr);
        return intent;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.funcBtn:
                // Whitespace-only input trims to empty and is refused with a toast, so nothing is
                // posted.
                info = infoEdt.getText().toString().trim();
                if (StringUtils.isEmpty(info)) {
                    showToastShort(getResources().getString(R.string.msg_no_null));
                }else {
                    // The field name sent depends on the type: realname for the name, employee_id
                    // for the employee number. The progress bar stays visible until the request's
                    // callback hides it.
                    switch (mType){
                        case type_name:
                            titleProBar.setVisibility(View.VISIBLE);
                            requestDataforAjaxmodifyinfo("realname",info);
                            break;
                        case type_employee:
                            titleProBar.setVisibility(View.VISIBLE);
                            requestDataforAjaxmodifyinfo("employee_id",info);
                            break;
                    }
                }
                break;
        }

    }

    private void requestDataforAjaxmodifyinfo(String name,String data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("data", data);
        // The map returned by Sign.getSign replaces the two-entry map and is what gets posted.
        params = Sign.getSign(params);
        OkHttpUtils.post().url(API.ajaxmodifyinfo).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network failure only hides the progress bar, so the screen stays open with the
                // typed text and saving can be retried.
                titleProBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // The server's statusInfo is toasted whatever the status, success
                        // included.
                        showToastLong(obj.optString("statusInfo"));
                        if (obj.optInt("status") == 0) {
                            // The result carries the launching intent unchanged, so the caller
                            // gets the type and old info extras back rather than the new text.
                            setResult(RESULT_OK,getIntent());
                            finish();
                        }
                    } catch (JSONException e) {
                        // For an unparseable reply the progress bar is already hidden and the
                        // screen stays open.
                        e.printStackTrace();
                    }

                }
            }
        });
    }

}
