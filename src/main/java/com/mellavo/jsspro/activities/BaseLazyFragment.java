package com.mellavo.jsspro.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.mellavo.jsspro.utils.T;

import butterknife.ButterKnife;

/**
 * Base of the app's pages: inflates setLayoutId() and binds the ButterKnife fields; once the
 * view is attached (onViewCreated, before a subclass's own onViewCreated code) it runs initData,
 * initView and setListener, again after the view was destroyed and made anew. onVisible runs
 * each time the page becomes visible (a ViewPager page by setUserVisibleHint, any other page when
 * its view is ready).
 */
public abstract class BaseLazyFragment extends Fragment implements View.OnClickListener {
    protected Activity mActivity;
    protected View mRootView;
    protected ImmersionBar mImmersionBar;
    private boolean prepared;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!loaded) {
            loaded = true;
            initData();
            initView();
            setListener();
        }
        prepared = true;
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible();
    }

    private void dispatchVisible() {
        if (prepared && getUserVisibleHint()) {
            initImmersionBar();
            onVisible();
        }
    }

    protected void onVisible() {
    }

    @Override
    public void onDestroyView() {
        prepared = false;
        loaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mImmersionBar != null) mImmersionBar.destroy();
        super.onDestroy();
    }

    protected abstract int setLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /** Looks the id up in the host activity's views (this page's view is attached to them). */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findActivityViewById(@IdRes int id) {
        return (T) mActivity.findViewById(id);
    }

    protected int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    protected void setOnClick(View v) {
        v.setOnClickListener(this);
    }

    public void showToastShort(String msg) {
        T.showToast(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    public void showToastLong(String msg) {
        T.showToast(mActivity.getApplicationContext(), msg, Toast.LENGTH_LONG);
    }
}
