/*
 * Shows a phone-number and verification-code form under a white title bar with dark status-bar
 * icons and a back arrow that finishes the activity. The title-bar views are injected by
 * TeamShareActivity_ViewBinding, while the four form views are looked up by hand in initData.
 * setListener then attaches two text watchers to them, so initData has to run before setListener.
 * The get-code button is enabled only at 11 characters of phone input, and OK only at 6 characters
 * of code, with its background swapped to match. onClick handles no view.
 */
package com.mellavo.jsspro.activities.team;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.view.ClearEditText;
import com.gyf.barlibrary.ImmersionBar;

public class TeamShareActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;//头部返回键

    @BindView(R.id.titleTxt)
    TextView titleTxt;

    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;

    //控件
    ClearEditText share_phoneNumberEdt;
    /**
     * Not injected, so this and the next two fields stay null until initData looks them up.
     */
    ClearEditText share_codeEdt;
    Button share_okBtn;
    TextView share_getCodeBtn;

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // true makes the status-bar icons dark so they show on the white bar set above.
        setAndroidNativeLightStatusBar(TeamShareActivity.this, true);

        titleTxt.setText("晶算师企业版保险团队");
        backImg.setVisibility(View.VISIBLE);
        titleProBar.setVisibility(View.GONE);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each branch replaces the decor view's whole system UI flag set. true gives fullscreen layout
     * with dark icons; false gives fullscreen layout with stable layout.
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
    protected void initData() {
        super.initData();
        share_okBtn = (Button) findViewById(R.id.share_okBtn);
        share_phoneNumberEdt = (ClearEditText) findViewById(R.id.share_phoneNumberEdt);
        share_codeEdt = (ClearEditText) findViewById(R.id.share_codeEdt);
        share_getCodeBtn = (TextView) findViewById(R.id.share_getCodeBtn);
        // OK starts disabled with the greyed background until the code watcher sees 6 characters.
        // The get-code button keeps its layout state until the phone field is first edited.
        share_okBtn.setEnabled(false);
        share_okBtn.setBackgroundResource(R.drawable.bg_btn_common_unenabled);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // These calls use views found in initData; if setListener ran first, they would fail on
        // null fields.
        share_phoneNumberEdt.addTextChangedListener(new PhoneChangedListener());
        share_codeEdt.addTextChangedListener(new CodeChangedListener());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_share;
    }

    @Override
    public void onClick(View v) {

    }

    private class PhoneChangedListener implements TextWatcher {
        /**
         * Holds the sequence passed to beforeTextChanged. For an EditText that is its live
         * Editable, so afterTextChanged reads its length after the edit.
         */
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Exactly 11 characters enables the button. Typing the 11th digit turns it on, and
            // deleting one or typing a 12th turns it off again.
            if (temp.length() == 11) {
                share_getCodeBtn.setEnabled(true);
            } else {
                share_getCodeBtn.setEnabled(false);
            }
        }
    }

    private class CodeChangedListener implements TextWatcher {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the field's live text so afterTextChanged can check its length once the
            // edit is applied.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a length of exactly 6 enables OK and gives it the active background. 5 or 7
            // characters disable it and restore the grey one.
            if (temp.length() == 6) {
                share_okBtn.setEnabled(true);
                share_okBtn.setBackgroundResource(R.drawable.background_login);
            } else {
                share_okBtn.setEnabled(false);
                share_okBtn.setBackgroundResource(R.drawable.bg_btn_common_unenabled);
            }
        }
    }
}
