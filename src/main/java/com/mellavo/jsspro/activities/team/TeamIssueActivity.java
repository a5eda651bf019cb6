/*
 * Shows a fixed "common questions" screen under a standard title bar: the status bar is made white
 * with dark icons, the back arrow is shown and the title progress bar is hidden. Pressing the back
 * arrow finishes the activity. The three title-bar views are filled in by
 * TeamIssueActivity_ViewBinding, so initView and initData depend on that binding having run first.
 */
package com.mellavo.jsspro.activities.team;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

public class TeamIssueActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView backImg;//头部返回键

    @BindView(R.id.titleTxt)
    TextView titleTxt;

    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_issue;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // Passing true sets the fullscreen-layout and light-status-bar flags, so the icons turn
        // dark and stay readable on the white bar set just above.
        setAndroidNativeLightStatusBar(TeamIssueActivity.this, true);

        titleTxt.setText("常见问题");
        backImg.setVisibility(View.VISIBLE);
        titleProBar.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each branch replaces the decor view's whole system UI flag set. true gives fullscreen layout
     * with dark status-bar icons; false gives fullscreen layout plus stable layout.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {

            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * No view ids are handled here; the back arrow uses its own listener from initData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
