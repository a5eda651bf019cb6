package com.mellavo.jsspro.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.mellavo.jsspro.utils.T;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout from setLayoutId(), binds the ButterKnife fields,
 * then runs initView, initData and setListener. Keeps the live screens so finishAll can close them.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private static final List<Activity> activities = new ArrayList<>();

    protected Context mContext;
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activities.add(this);
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        initImmersionBar();
        initData();
        initView();
        setListener();
    }

    protected abstract int setLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    protected void setOnClick(View v) {
        v.setOnClickListener(this);
    }

    public void showToastShort(String msg) {
        T.showToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    public void showToastLong(String msg) {
        T.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
    }

    /** Finishes every screen of the app that is still open. */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }
}
