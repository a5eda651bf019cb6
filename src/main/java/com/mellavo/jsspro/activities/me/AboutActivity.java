/*
 * Shows the app's version name under a title. Tapping the agreement row or the privacy row opens
 * that page in WebX5Activity, and the back arrow closes the screen.
 */
package com.mellavo.jsspro.activities.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.databinding.ActivityMeAboutBinding;
import com.mellavo.jsspro.utils.AppUtil;

/**
 * About page: the installed version name and the user agreement and privacy policy pages.
 */
public class AboutActivity extends BaseActivity {

    /**
     * Intent factory; the screen takes no extras.
     */
    public static Intent getInstance(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_about;
    }

    @Override
    protected void initView() {
        // Binds the layout BaseActivity already set, found by its root view, instead of inflating
        // a new one. The version text fills the string resource's placeholder with
        // AppUtil.getVerName.
        ActivityMeAboutBinding binding = ActivityMeAboutBinding.bind(findViewById(R.id.aboutRoot));
        binding.versionTxt.setText(getString(R.string.a7_about_version, AppUtil.getVerName(this)));
        ((android.widget.TextView) findViewById(R.id.titleTxt)).setText(R.string.a7_about_title);
        // The back arrow is shown here, and setListener wires it to finish().
        findViewById(R.id.backImg).setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        setOnClick(findViewById(R.id.backImg));
        setOnClick(findViewById(R.id.aboutAgreement));
        setOnClick(findViewById(R.id.aboutPrivacy));
    }

    /**
     * Dispatches by view id; setListener registered exactly these three views.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backImg) {
            finish();
        } else if (v.getId() == R.id.aboutAgreement) {
            startActivity(WebX5Activity.getInstance(mContext, API.regagreement));
        } else if (v.getId() == R.id.aboutPrivacy) {
            startActivity(WebX5Activity.getInstance(mContext, API.privacy2));
        }
    }
}
