/*
 * Shows a list of notices, refetched from API.noticeajaxindex each time the activity resumes, with
 * the current time in seconds sent as "lasttime". A successful response with rows replaces mData
 * and installs a fresh MsgTypeAdapter over it. Errors and empty results leave the previous list in
 * place. Tapping a row opens its link, prefixed with AppUtil.getWeb(), in WebX5Activity, and
 * leaving through finish reports RESULT_OK.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Filled only by successful responses; onItemClick indexes into it with the tapped position.
	 */
	private List<Notice> mData = new ArrayList<>();
	@BindView(R.id.title_txt)
	TextView titleTxt;
	@BindView(R.id.back_img)
	ImageView backImg;
	@BindView(R.id.msgList)
	ListView msgList;
	private MsgTypeAdapter mAdapter;

	@Override
	protected void initData() {

		titleTxt.setText("消息");
		backImg.setVisibility(View.VISIBLE);

	}

	@Override
	protected void initView() {
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.fitsSystemWindows(true)
				.init();
		// true picks the light-status-bar branch, which gives dark icons on the white bar.
		setAndroidNativeLightStatusBar(this, true);
	}

	@Override
	protected void setListener() {
		setOnClick(backImg);
		msgList.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetching here also refreshes the list when the user returns from a notice page.
		requestDataforNoticeajaxindex();
	}

	private static void setAndroidNativeLightStatusBar(Activity activity,
			boolean dark) {
		View decor = activity.getWindow().getDecorView();
		if (dark) {
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		} else {
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
	}

	private void requestDataforNoticeajaxindex() {
		HashMap<String, String> params = new HashMap<>();
		String milliSec = "" + System.currentTimeMillis();
		// currentTimeMillis gives 13 digits for present-day times, so keeping the first 10 drops
		// the milliseconds and leaves whole seconds.
		milliSec = milliSec.substring(0, 10);
		params.put("lasttime", milliSec);
		OkHttpUtils.get().url(API.noticeajaxindex).params(params).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// Failures are only logged; nothing on screen changes.
						Slog.e("Exception:" + e.toString() + "-- id:" + id);
					}

					@Override
					public void onResponse(String response, int id) {

						Slog.e("requestDataforNoticeajaxindex", response);
						if (!StringUtils.isEmpty(response)) {
							try {
								JSONObject json = new JSONObject(response);
								int status = json.optInt("status");
								if (status == 0) {
									JSONArray artArr = json.optJSONArray("data");
									// A missing or empty data array returns without touching mData
									// or the adapter.
									if (artArr != null && artArr.length() > 0) {
										if (mData != null)
											mData.clear();
										for (int i = 0; i < artArr.length(); i++) {
											JSONObject object = artArr
													.optJSONObject(i);
											Notice notice = JssApplication.gson
													.fromJson(
															object.toString(),
															Notice.class);
											mData.add(notice);
										}
										// Each successful load sets a new adapter instead of
										// notifying the existing one.
										mAdapter = new MsgTypeAdapter(mContext,
												mData);
										msgList.setAdapter(mAdapter);
									}
								} else {
									String statusInfo = json
											.optString("statusInfo");
									showToastLong(statusInfo);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
	}

	/**
	 * Intent factory for starting this screen; it carries no extras.
	 */
	public static Intent getInstance(Context context) {
		return new Intent(context, MsgTypeActivity.class);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_img:
			finish();
			break;
		}
	}

	@Override
	public void finish() {
		// A caller that started this screen for a result gets RESULT_OK on any exit that goes
		// through finish.
		setResult(RESULT_OK);
		super.finish();
	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_home_msg;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// No header offset here: position indexes mData directly. A row with an empty link does
		// nothing.
		String link = mData.get(position).getLink();
		if (!StringUtils.isEmpty(link)) {
			Intent intent = WebX5Activity.getInstance(mContext, AppUtil.getWeb() + link, true);
			startActivity(intent);
		}
	}
}
