/*
 * Shows insurance company names fetched from the server under sticky letter headers with a side
 * index bar, and posts the tapped name as the user's company. initView checks the network and
 * starts the GET request. Its callback fills mDatas and calls setUI, which runs seperateLists to
 * tag and sort the entries into mAllLists and then creates or refreshes the adapter over that
 * list. A tap indexes mAllLists and posts a signed modify request; on status 0 the screen sets
 * RESULT_OK and closes.
 */
package com.mellavo.jsspro.activities.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.adapter.CompanyAdapter;
import com.mellavo.jsspro.bean.Company;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.interf.RecyclerItemClickListener;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.pinyin.CharacterParser;
import com.mellavo.jsspro.utils.pinyin.PinyinComparator;
import com.mellavo.jsspro.view.sortlist.SideBar;
import com.mellavo.jsspro.view.sortlist.StickyRecyclerHeadersDecoration;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own item-click listener; setUI passes this as the adapter's third constructor
 * argument.
 */
public class SelectCompanyActivity extends BaseActivity implements RecyclerItemClickListener{


    @BindView(R.id.contact_member)
    RecyclerView mRecyclerView;
    @BindView(R.id.contact_sidebar)
    SideBar mSideBar;
    @BindView(R.id.contact_dialog)
    TextView mUserDialog;
    @BindView(R.id.emptyInfo)
    TextView emptyInfo;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    private CompanyAdapter mAdapter;
    private StickyRecyclerHeadersDecoration headersDecor;

    /**
     * Tagged, sorted entries built by seperateLists before they are copied into mAllLists.
     */
    private List<Company> mCompanys = new ArrayList<>();
    /**
     * Backing list handed to CompanyAdapter. onItemClick indexes it by adapter position, so its
     * order must match what the adapter shows.
     */
    private List<Company> mAllLists = new ArrayList<>();
    /**
     * Raw parsed entries carrying only a username. None of these three lists is cleared here, so
     * each parsing pass appends to what is already there.
     */
    private List<Company> mDatas = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_select_company;
    }

    @Override
    protected void initData() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    @Override
    protected void initView() {
        //沉浸式
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        setAndroidNativeLightStatusBar(this, true);
        mSideBar.setTextView(mUserDialog);
        titleTxt.setText("保险公司");
        backImg.setVisibility(View.VISIBLE);
        // A result of 0 takes the offline branch: no request is sent and the network-error text
        // replaces the list.
        if (NetUtil.checkNetworkState() !=0){
            titleProBar.setVisibility(View.VISIBLE);
            requestDataforAjaxcompanylist();
            emptyInfo.setVisibility(View.GONE);
        }else {
            emptyInfo.setVisibility(View.VISIBLE);
            emptyInfo.setText(getResources().getString(R.string.net_error));
        }
    }

    /**
     * setSystemUiVisibility replaces the whole flag set. Both branches keep LAYOUT_FULLSCREEN, and
     * only the true branch adds LIGHT_STATUS_BAR so the icons draw dark on the white bar.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark){
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else{
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void setListener() {
        setOnClick(backImg);
    }

    //请求公司列表
    private void requestDataforAjaxcompanylist() {
        OkHttpUtils.get().url(API.ajaxcompanylist).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On transport failure only the progress bar is hidden; emptyInfo stays gone and
                // no list is built.
                titleProBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        if (object.optInt("status") == 0) {
                            JSONArray dataArray = object.optJSONArray("data");
                            if (dataArray != null && dataArray.length() > 0) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject jObject = dataArray.optJSONObject(i);
                                    // Reading "list" with optString and then re-parsing it accepts
                                    // either a nested array or a string holding one. For example
                                    // {"status":0,"data":[{"list":["A","B"]}]} adds A and then B.
                                    // A missing key gives an empty string, which the JSONArray
                                    // constructor rejects.
                                    String list = jObject.optString("list");
                                    JSONArray jArray = new JSONArray(list);
                                    if (jArray.length() > 0) {
                                        for (int j = 0; j< jArray.length(); j++) {
                                            String name = jArray.optString(j);
                                            Company company = new Company();
                                            company.setUsername(name);
                                            mDatas.add(company);
                                        }
                                    }
                                }
                            }
                            setUI();
                        } else {
                            showToastLong(object.optString("statusInfo"));
                        }
                    } catch (JSONException e) {
                        // A parse error skips setUI, while names appended before the failure stay
                        // in mDatas.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void setUI() {
        if (mDatas != null && mDatas.size() > 0) {
            emptyInfo.setVisibility(View.GONE);
        } else {
            emptyInfo.setVisibility(View.VISIBLE);
            emptyInfo.setText("抱歉，加载出错");
        }

        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Looks up the adapter position of the group for the touched letter's first
                // character; -1 means no entry has that letter, so the list does not scroll.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mRecyclerView.getLayoutManager().scrollToPosition(position);
                }
            }
        });

        seperateLists(mDatas);

        // The adapter and header decoration are set up once. Later calls only notify, which works
        // because the adapter holds this same mAllLists instance.
        if (mAdapter == null) {
            mAdapter = new CompanyAdapter(mContext, mAllLists, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mAdapter);

            // 吸顶的分组标题
            headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
            mRecyclerView.addItemDecoration(headersDecor);

            //数据改变时清除所有的header
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // notifyDataSetChanged reaches onChanged; dropping the cached header views
                    // here makes the sticky headers rebuild for the new letters.
                    headersDecor.invalidateHeaders();
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void seperateLists(List<Company> datas) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                Company company = datas.get(i);
                company.setUsername(datas.get(i).getUsername());
                // The first character of the string getSelling returns for the name picks the
                // group. A string starting with "z" gives "Z", while one starting with a digit
                // fails [A-Z] and gives "#". An empty string would make substring throw.
                String missString = characterParser.getSelling(datas.get(i).getUsername());
                String sortString = missString.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    company.setSortLetters(sortString.toUpperCase());
                } else {
                    company.setSortLetters("#");
                }
                mCompanys.add(company);
            }
            // Keeps entries of each letter together, which the sticky headers and the side-bar
            // lookup rely on.
            Collections.sort(mCompanys, pinyinComparator);
            mAllLists.addAll(mCompanys);
        }
    }

    public static Intent getInstance(Context context) {
        return new Intent(context, SelectCompanyActivity.class);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.backImg:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        titleProBar.setVisibility(View.VISIBLE);
        // The position maps straight into mAllLists because the adapter was built over that list.
        requestDataforAjaxmodifyinfo(mAllLists.get(position).getUsername());
    }

    //远程修改用户信息
    private void requestDataforAjaxmodifyinfo(String company) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "company");
        params.put("data", company);
        // Sign.getSign returns the map that is actually posted, so this reassignment must come
        // before the request is built.
        params = Sign.getSign(params);
        OkHttpUtils.post().url(API.ajaxmodifyinfo).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                titleProBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // statusInfo is shown for both success and failure.
                        showToastLong(object.optString("statusInfo"));
                        if (object.optInt("status") == 0) {
                            // Returns the launching intent with RESULT_OK. On any other status the
                            // screen stays open so another company can be picked.
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
