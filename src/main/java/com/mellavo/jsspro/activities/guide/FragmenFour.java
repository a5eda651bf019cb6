/*
 * Last guide page: a fragment with one button that, on tap, marks the guide as seen for the
 * current app version and leaves the guide. Its arguments, set by newInstance, carry an ad URL and
 * whether the guide was opened from the splash screen. Only in the splash case does it start the
 * next screen, main or login depending on the stored login flag. With an ad URL, the web page is
 * stacked on top of that screen. In every case the host activity then finishes.
 */
package com.mellavo.jsspro.activities.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.SpUtil;

public class FragmenFour extends Fragment {
    /**
     * Returns a separate new fragment rather than configuring this one; GoToMainActivity reads
     * these two argument keys back.
     */
    public FragmenFour newInstance(String adUrl, boolean isFromSplash) {
        FragmenFour newFragment=new FragmenFour();
        Bundle bundle = new Bundle();
        bundle.putString("adUrl", adUrl);
        bundle.putBoolean("isFromSplash", isFromSplash);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_four, container, false);
        ImageView ivBtn = view.findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoToMainActivity();
            }
        });
        return view;
    }

    void GoToMainActivity(){
        //        标记app第一次运行完成
        String firstRunKey = "isFirstRun_" + AppUtil.getVerCode(JssApplication.app);
        SpUtil.put(firstRunKey, false);
        boolean isFromSplash = getArguments().getBoolean("isFromSplash");
        String adUrl = getArguments().getString("adUrl");
        if (isFromSplash) {
            if (!TextUtils.isEmpty(adUrl)) {
                // startActivities places the last intent on top, so the web page opens above the
                // main or login screen and going back from it lands there.
                getActivity().startActivities(new Intent[]{
                        (boolean) SpUtil.get("isLogin", false) ? MainActivity.getInstance(getActivity()) : LoginActivity.getInstance(getActivity(), 0),
                        WebX5Activity.getInstance(getActivity(), adUrl)
                });
            } else {
                startActivity((boolean) SpUtil.get("isLogin", false) ? MainActivity.getInstance(getActivity()) : LoginActivity.getInstance(getActivity(), 0));
            }
        }
        // Finishing runs after the start calls, so the guide leaves the back stack whether or not
        // a new screen was started.
        getActivity().finish();

    }
}
