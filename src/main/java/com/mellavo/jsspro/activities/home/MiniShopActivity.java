/*
 * Shows the user's mini shop: a header with store name, phone number and avatar, a product list,
 * and two dropdown filters for category and sort order. On start it fetches one product list
 * response that fills both the product data and the filter options. Each filter choice rebuilds
 * the displayed list from the full list. Scroll callbacks from the sticky scroll view fade the
 * toolbar in and move a floating bar between two toolbar containers. Buttons open login, profile,
 * policy search, QR code and share flows, and every click first checks the network.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.activities.me.UserInfoActivity;
import com.mellavo.jsspro.adapter.DropAdapter;
import com.mellavo.jsspro.adapter.MiniShopAdapter;
import com.mellavo.jsspro.bean.QualificationBean;
import com.mellavo.jsspro.bean.ShareShop;
import com.mellavo.jsspro.bean.ShopItem;
import com.mellavo.jsspro.bean.ShopProduct;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.StickyScrollView;
import com.mellavo.jsspro.view.dialog.ShareDialogFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the StickyScrollView listener so scroll events drive the toolbar styling in
 * showTitleBg.
 */
public class MiniShopActivity extends BaseActivity implements StickyScrollView.OnScrollListener{

    private static final int CODE_REFRESH = 1;

    @BindView(R.id.meScrollView)
    StickyScrollView meScrollView;

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.funcImg)
    ImageView funcImg;

    @BindView(R.id.avatarImg)
    ImageView avatarImg;
    @BindView(R.id.loginLayout)
    View loginLayout;
    @BindView(R.id.loginWeixinBtn)
    Button loginWeixinBtn;

    @BindView(R.id.nameTxt)
    TextView nameTxt;
    @BindView(R.id.numberTxt)
    TextView numberTxt;

    @BindView(R.id.sortLayout)
    View sortLayout;
    @BindView(R.id.styleLayout)
    View styleLayout;
    @BindView(R.id.title_sort)
    TextView mTitle_sort;
    @BindView(R.id.title_style)
    TextView mTitle_style;
    @BindView(R.id.img_sort)
    ImageView img_sort;
    @BindView(R.id.img_style)
    ImageView img_style;

    @BindView(R.id.scanBtn)
    Button scanBtn;
    @BindView(R.id.searchBtn)
    Button searchBtn;

    @BindView(R.id.mShopList)
    ListView mShopList;

    @BindView(R.id.mShopListEmpty)
    LinearLayout mShopListEmpty;

    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;

    @BindView(R.id.listEmptyInfo)
    TextView listEmptyInfo;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlayout)
    LinearLayout rlayout;


    @BindView(R.id.shop_textviewname)
    TextView shop_textviewname;
    @BindView(R.id.shop_textviewqianm)
    TextView shop_textviewqianm;
    @BindView(R.id.shop_imagelogo)
    ImageView shop_imagelogo;

    @BindView(R.id.image_view)
    LinearLayout image_view;
    @BindView(R.id.image_weixin)
    ImageView image_weixin;
    @BindView(R.id.image_chaxun)
    ImageView image_chaxun;
    @BindView(R.id.image_dianhua)
    ImageView image_dianhua;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.topLayoutToolBar)
    LinearLayout topLayoutToolBar;
    @BindView(R.id.midlLayoutToolBar)
    LinearLayout midlLayoutToolBar;
    @BindView(R.id.floatLayout)
    View mFloatLayout;

    /**
     * Screen y of rlayout from the last scroll event; 0 means unscrolled and more negative means
     * scrolled further up.
     */
    private int mLocationY = 0;

    private UserData mUser = null;

    /**
     * Factory for the Intent that opens this screen; the caller starts it.
     */
    public static Intent getInstance(Context context) {
        return new Intent(context, MiniShopActivity.class);
    }

    @Override
    protected void initView() {
        // Colors the status bar and fits content below it; initImmersionBar later calls
        // ImmersionBar again with defaults.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color05BECA)
                .fitsSystemWindows(true)
                .init();

        // One Animation instance is shared by both dropdown arrows, so they also share its
        // fillAfter flag.
        rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);

        funcImg.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.VISIBLE);
        funcImg.setImageResource(R.drawable.ic_share);
        // The ListView shows mShopListEmpty while its adapter is empty, and listEmptyInfo inside
        // it carries the loading, network or no-match text.
        mShopList.setEmptyView(mShopListEmpty);
        mShopList.setFocusable(false);

        titleTxt.setText("我的微店");
        // Fills the header from the stored login state before any network data arrives.
        refreshUI();
    }

    @Override
    protected void initData() {
        // Fetches products and filters, then checks the stored user: a logged-in user without a
        // WeChat QR code URL is prompted to upload one, and a logged-out user is sent to login.
        requestDataforAjaxstoreinfo();
        mUser = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
        if((boolean) SpUtil.get("isLogin", false)){
            if(StringUtils.isEmpty(mUser.getWxqrcodeurl())){
                showUploadDialogTwo();
            }
        }else {
            startActivity(LoginActivity.getInstance(mContext));
        }
    }

    /**
     * One Dialog is shared by showUploadDialogTwo, showQRImageDialog and showUploadDialog; each
     * call swaps its content view, so only one of them is visible at a time.
     */
    private Dialog showImgDialog;
    /**
     * Prompt whose only button closes it and opens the profile screen, where the QR code is
     * uploaded.
     */
    private void showUploadDialogTwo() {
        if(showImgDialog==null){
            showImgDialog = new Dialog(mContext, R.style.ShowImageDialog);
        }
        // The content view is set again on every call, so the button is looked up and wired again
        // each time.
        showImgDialog.setContentView(R.layout.layout_shop_upload);
        showImgDialog.show();
        TextView texview_upload_button = (TextView) showImgDialog.findViewById(R.id.texview_upload_button);
        texview_upload_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
                startActivity(UserInfoActivity.getInstance(mContext));
            }
        });
    }

    /**
     * Share data from requestDataforShareindex; the share button does nothing but redirect to
     * login until this is non-null.
     */
    private ShareShop mShareShop = null;
    @Override
    protected void setListener() {
        setOnClick(backImg);
        setOnClick(loginWeixinBtn);
        setOnClick(loginLayout);
        setOnClick(avatarImg);
        setOnClick(funcImg);
        setOnClick(searchBtn);
        setOnClick(scanBtn);
        setOnClick(styleLayout);
        setOnClick(sortLayout);
        // Scroll callbacks land in onScroll, which updates mLocationY and the toolbar.
        meScrollView.setOnScrollListener(this);
        mShopList.setOnItemClickListener(onItemClickListener);

        //设置监听属性
        image_weixin.setOnClickListener(this);
        image_chaxun.setOnClickListener(this);
        image_dianhua.setOnClickListener(this);
    }

    /**
     * Full product list from the server; every filter is applied to this list, never to the
     * filtered one.
     */
    private List<ShopProduct> mData = new ArrayList<>();
    /**
     * Products currently shown; list taps index into this list, so it must match the adapter's
     * contents.
     */
    private List<ShopProduct> currentData = new ArrayList<>();

    /**
     * Category options for the left dropdown; the first entry means all categories, as setFilter
     * skips matching for index 0.
     */
    private List<ShopItem> mCategory = new ArrayList<>();
    /**
     * Sort options for the right dropdown; positions 1 and 2 select the sales and rate sorts in
     * setFilter.
     */
    private List<ShopItem> mSort = new ArrayList<>();

    private PopupWindow leftPop, rightPop;
    private DropAdapter adapter1, adapter2;
    /**
     * Selected positions in mCategory and mSort, also saved through SpUtil under the same key
     * names.
     */
    private int index_left=0, index_right=0;

    /**
     * Builds the category popup; it is created only after a product list response, so styleLayout
     * opens it only when mCategory is non-empty.
     */
    public void onStartViewLeft(){
        View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_list, null);
        leftPop = new PopupWindow(popView);
        leftPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        leftPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // Android versions.
        leftPop.setBackgroundDrawable(new BitmapDrawable());
        leftPop.setOutsideTouchable(true);
        leftPop.setFocusable(true);
        //设置PopupWindow在关闭时触发的事件
        leftPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Flips the shared fill flag and replays the rotation. Opening sets fillAfter to
                // true, so the arrow holds its end pose; dismissing sets it to false, so the arrow
                // replays the animation and then returns to its start.
                rotate.setFillAfter(!rotate.getFillAfter());
                img_style.startAnimation(rotate);
            }
        });

        ListView listView = (ListView) popView.findViewById(R.id.pop_lv);
        // The string passed to the adapter matches the SpUtil key under which the selected
        // position is saved below.
        adapter1 = new DropAdapter(mContext,mCategory,"index_left");
        listView.setAdapter(adapter1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTitle_style.setText(mCategory.get(position).getName());
                leftPop.dismiss();
                // The position is stored before filtering so setFilter gets both the new category
                // and the current sort.
                index_left = position;
                SpUtil.put("index_left",index_left);
                setFilter(index_left,index_right);
            }
        });
    }

    /**
     * Loaded in initView; every toggle of its fillAfter affects both the style and sort arrows.
     */
    private Animation rotate;

    /**
     * Same setup as onStartViewLeft but for mSort, the sort arrow and index_right.
     */
    public void onStartViewRight(){
        View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_list, null);
        rightPop = new PopupWindow(popView);
        rightPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rightPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rightPop.setBackgroundDrawable(new BitmapDrawable());
        rightPop.setOutsideTouchable(true);
        rightPop.setFocusable(true);
        rightPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotate.setFillAfter(!rotate.getFillAfter());
                img_sort.startAnimation(rotate);
            }
        });

        ListView listView = (ListView) popView.findViewById(R.id.pop_lv);
        adapter2 = new DropAdapter(mContext,mSort,"index_right");
        listView.setAdapter(adapter2);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTitle_sort.setText(mSort.get(position).getName());
                rightPop.dismiss();
                index_right = position;
                SpUtil.put("index_right",index_right);
                setFilter(index_left,index_right);
            }
        });
    }


    /**
     * GET of the product list. The response data holds product_list, category_list and sort_type
     * arrays. Each one replaces its list only when present and non-empty, so an empty array keeps
     * the previous entries.
     */
    private void requestDataforAjaxstoreinfo() {
        String url = API.productlist;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The progress bar is hidden on both failure and success so it never keeps
                // spinning.
                titleProBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String response, int id) {
                titleProBar.setVisibility(View.GONE);
                // Only a status of 0 is handled; a missing status makes getInt throw, and the
                // catch below absorbs it.
                if(!StringUtils.isEmpty(response)){
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.getInt("status");
                        if(status==0){
                            String dataString = jsonObject.optString("data");
                            // The data field is read as a string and parsed again as an object
                            // before its arrays are read.
                            JSONObject dataO = new JSONObject(dataString);
                            Log.e("dataString", "" + dataO);

                                JSONArray plistArray = dataO.optJSONArray("product_list");

                                // The same ShopProduct objects go into both lists, so the full and
                                // displayed lists start identical and unfiltered.
                                if(null!=plistArray && plistArray.length()>0){
                                    if(mData!=null){
                                        mData.clear();
                                    }

                                    if(currentData!=null){
                                        currentData.clear();
                                    }

                                    // Each element is converted back to a string and mapped with
                                    // Gson into the bean class.
                                    for(int i=0; i<plistArray.length(); i++){
                                        JSONObject shopJ = plistArray.optJSONObject(i);
                                        ShopProduct oneBean = JssApplication.gson.fromJson(shopJ.toString(), ShopProduct.class);
                                        mData.add(oneBean);
                                        currentData.add(oneBean);
                                    }
                                }

                                JSONArray clistArray = dataO.optJSONArray("category_list");

                                if(null!=clistArray && clistArray.length()>0){
                                    if(mCategory!=null){
                                        mCategory.clear();
                                    }

                                    for(int i=0; i<clistArray.length(); i++){
                                        JSONObject shopJ = clistArray.optJSONObject(i);
                                        ShopItem oneBean = JssApplication.gson.fromJson(shopJ.toString(), ShopItem.class);
                                        mCategory.add(oneBean);
                                    }
                                }

                                JSONArray slistArray = dataO.optJSONArray("sort_type");

                                if(null!=slistArray && slistArray.length()>0){
                                    if(mSort!=null){
                                        mSort.clear();
                                    }

                                    for(int i=0; i<slistArray.length(); i++){
                                        JSONObject shopJ = slistArray.optJSONObject(i);
                                        ShopItem oneBean = JssApplication.gson.fromJson(shopJ.toString(), ShopItem.class);
                                        mSort.add(oneBean);
                                    }
                                }

                            // A new adapter over currentData shows the unfiltered server order.
                            mAdapter = new MiniShopAdapter(mContext, currentData);
                            mShopList.setAdapter(mAdapter);

                            // Resets both dropdown titles and the stored selections to the first
                            // option, which setFilter treats as all categories and no sort.
                            mTitle_style.setText(mCategory.get(0).getName());
                            mTitle_sort.setText(mSort.get(0).getName());
                            SpUtil.put("index_right",0);
                            SpUtil.put("index_left",0);
                            // The popups are built only now, after mCategory and mSort hold the
                            // server's options.
                            onStartViewLeft();
                            onStartViewRight();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Fetches share data for the logged-in user's agent code. The user is parsed again from
     * storage so the latest login is used.
     */
    private void requestDataforShareindex() {
        String url = API.shareindex;
        mUser = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
        // The agent code is appended as the only query parameter.
        url = url+"?agent_code="+mUser.getAgent_code();
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }
            @Override
            public void onResponse(String response, int id) {
                if(!StringUtils.isEmpty(response)){
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.getInt("status");
                        if(status==0){
                            String dataString = jsonObject.optString("data");
                            mShareShop = JssApplication.gson.fromJson(dataString, ShareShop.class);
                        }else {
                            // Any non-zero status except 502 shows the server's statusInfo as a
                            // toast; 502 is silent.
                            if(jsonObject.getInt("status")!=502){
                                showToastLong(jsonObject.optString("statusInfo"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private MiniShopAdapter mAdapter;

    /**
     * Rebuilds currentData from mData: first the category filter, then an optional descending
     * sort, then a fresh adapter. For example, indexLeft 2 keeps products whose categories contain
     * mCategory.get(2)'s id, and indexRight 1 then orders them by sales volume, highest first.
     */
    private void setFilter(int indexLeft,int indexRight){
        if(currentData!=null){
            currentData.clear();
        }

        for(ShopProduct item: mData){
            // Index 0 keeps every product, so its category id is never checked.
            if(indexLeft==0){
                currentData.add(item);
            }else {
                // Membership is checked with contains, so a product is kept if any of its
                // categories equals the selected id.
                if(item.getCategories().contains(mCategory.get(indexLeft).getId())){
                    currentData.add(item);
                }
            }
        }

        // 0 keeps the server order; 1 and 2 sort in place, and any other index also keeps the
        // order.
        if(indexRight==0){

        }else if(indexRight==1){
            currentData = salesSort(currentData);
        }else if(indexRight==2){
            currentData = rateSort(currentData);
        }

        // Sets the empty-view text up front; it is shown only when the new list is empty.
        if(currentData.size()>0){
            listEmptyInfo.setText("加载中，请稍后…");
        }else{
            listEmptyInfo.setText("暂无符合条件产品");
        }

        mAdapter = new MiniShopAdapter(mContext, currentData);
        mShopList.setAdapter(mAdapter);

        // With fewer than 3 rows the list may be too short to scroll, so the floating bar returns
        // to the middle container and the toolbar becomes transparent (blend ratio 0).
        if(currentData.size()<3){
            if(mFloatLayout.getParent() != midlLayoutToolBar){
                toolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, ContextCompat.getColor(mContext,R.color.colorPrimary), 0));
                topLayoutToolBar.removeView(mFloatLayout);
                midlLayoutToolBar.addView(mFloatLayout);
            }
        }
    }

    /**
     * 冒泡排序 sales降序
     */
    private List salesSort(List _cList) {
        // Bubble sort, descending, in place; each pass walks j from the end toward i, raising
        // larger values. Sales [3,7,5]: pass 0 swaps 7 ahead of 3, giving [7,3,5]; pass 1 swaps 5
        // ahead of 3, giving [7,5,3]; pass 2 makes no swap and stops.
        int i, j;//layer,location
        boolean hasChange;
        for (i = 0; i < _cList.size(); i++) {
            hasChange = false;
            for (j = _cList.size() - 2; j >= i; j--) {
                // Uses strict greater-than, so equal values are never swapped and keep their
                // relative order.
                if (Integer.valueOf(((ShopProduct) _cList.get(j+1)).getProduct_sales_volume())
                        > Integer.valueOf(((ShopProduct) _cList.get(j)).getProduct_sales_volume())) {
                    ShopProduct TempSortBean = (ShopProduct) _cList.get(j + 1);
                    _cList.set(j + 1, _cList.get(j));
                    _cList.set(j, TempSortBean);
                    hasChange = true;
                }
            }
            // A pass with no swap means the list is already ordered, so the remaining passes are
            // skipped.
            if (!hasChange) {
                break;
            }
        }
        return _cList;
    }

    /**
     * 冒泡排序 rate降序
     */
    private List rateSort(List _cList) {
        int i, j;//layer,location
        boolean hasChange;
        for (i = 0; i < _cList.size(); i++) {
            hasChange = false;
            for (j = _cList.size() - 2; j >= i; j--) {
                // Same bubble sort as salesSort, comparing rates as Double values, so fractional
                // rates order correctly, for example 0.15 ahead of 0.1.
                if (Double.valueOf(((ShopProduct) _cList.get(j+1)).getRate())
                        > Double.valueOf(((ShopProduct) _cList.get(j)).getRate())) {
                    ShopProduct TempSortBean = (ShopProduct) _cList.get(j + 1);
                    _cList.set(j + 1, _cList.get(j));
                    _cList.set(j, TempSortBean);
                    hasChange = true;
                }
            }
            if (!hasChange) {
                break;
            }
        }
        return _cList;
    }
    /**
     * Syncs the header and empty-list text with the stored login state and network status; it runs
     * at start and again when the profile or login screen returns with request code 1.
     */
    private void refreshUI(){
        // A network state of 0 is treated as offline throughout this screen.
        if(NetUtil.checkNetworkState()!=0){
            listEmptyInfo.setText("加载中，请稍后…");
        }else {
            listEmptyInfo.setText(getResources().getString(R.string.net_error));
        }

        if((boolean) SpUtil.get("isLogin", false)){
            mUser = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);

            loginLayout.setVisibility(View.VISIBLE);
            loginWeixinBtn.setVisibility(View.GONE);
            String storename = mUser.getStorename();
            // An empty or null store name shows "~" in both name fields instead of a blank.
            if(storename==null || storename.equals("")){
                nameTxt.setText("~");
                shop_textviewname.setText("~");
            }
            else{
                nameTxt.setText(storename);
                shop_textviewname.setText(storename);
            }

            numberTxt.setText(mUser.getMobile());
            shop_textviewqianm.setText(mUser.getMobile());

            RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.ic_avatar);
            String headimgurl = mUser.getHeadimgurl();
            // Glide loads through the application context into a custom target. The login flag is
            // checked again when the bitmap arrives, because the user may have logged out while it
            // loaded.
            Glide.with(JssApplication.app).asBitmap().load(headimgurl).apply(options.centerCrop()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // 如果已经登录 则使用头像为圆形
                    if((boolean) SpUtil.get("isLogin", false)){
                        // Wraps the bitmap in a circular drawable so the shop logo is shown round.
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), bitmap);
                        roundedBitmapDrawable.setCircular(true);
                        shop_imagelogo.setImageDrawable(roundedBitmapDrawable);
                    }else{
                        shop_imagelogo.setImageDrawable(null);
                        shop_imagelogo.setImageResource(R.drawable.ic_avatar);
                    }

                }
            });

            // Share data is fetched only for logged-in users, which is why the share button needs
            // a login first.
            requestDataforShareindex();
        }else {
            // Logged-out state clears every header field and restores the default avatar.
            loginLayout.setVisibility(View.GONE);
            loginWeixinBtn.setVisibility(View.VISIBLE);
            nameTxt.setText("");
            numberTxt.setText("");
            avatarImg.setImageResource(R.drawable.ic_avatar);
            shop_textviewname.setText("");
            shop_textviewqianm.setText("");
            shop_imagelogo.setImageResource(R.drawable.ic_avatar);
        }
    }

    /**
     * Request code for the login and profile screens; onActivityResult refreshes only for 1.
     */
    private int requestCode;
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int level1PostName, long l) {
            if(NetUtil.checkNetworkState()!= 0){
                // The tapped position indexes currentData, the same list the current adapter
                // shows, and the product's URL opens in the web activity.
                Intent intent = WebX5Activity.getInstance(mContext, currentData.get(level1PostName).getUrl(), true);
                startActivity(intent);
            }else {
                showNoNetDialog();
            }

        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_shop;
    }

    /**
     * Runs the base setup, then initializes ImmersionBar again with default settings.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).init();
    }

    @Override
    public void onScrollChanged(StickyScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * Called on scroll; only the on-screen y of rlayout is used.
     */
    @Override
    public void onScroll(int x) {
        int[] location = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        rlayout.getLocationOnScreen(location);
        int x1=location[0]; //x 轴
        mLocationY = location[1]; //y 轴
        showTitleBg();
    }


    /**
     * Maps mLocationY to one of three toolbar states. Exactly 0 is transparent. Any value above
     * -455, for example -200 or a positive value, gives a half blend with the floating bar in the
     * middle container. -455 or lower is full primary color with the floating bar in the top
     * toolbar.
     */
    private void showTitleBg(){
        // Only exactly 0 clears the color; the floating bar's parent is left as it is.
        if(mLocationY==0){
            toolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, ContextCompat.getColor(mContext,R.color.colorPrimary), 0));
        }else if(mLocationY>-455){
            toolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, ContextCompat.getColor(mContext,R.color.colorPrimary), 0.5f));
            if(mFloatLayout.getParent() != midlLayoutToolBar){
                topLayoutToolBar.removeView(mFloatLayout);
                midlLayoutToolBar.addView(mFloatLayout);
            }

        } else {
            // A blend ratio of 1 gives the solid primary color; the floating bar is moved into the
            // top toolbar so it stays visible.
            toolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, ContextCompat.getColor(mContext,R.color.colorPrimary), 1));
            if(mFloatLayout.getParent() != topLayoutToolBar){
                midlLayoutToolBar.removeView(mFloatLayout);
                topLayoutToolBar.addView(mFloatLayout);
            }
        }
    }

    /**
     * The share flow starts only while the window has focus, which this field tracks.
     */
    private boolean isHasFocus;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        isHasFocus = hasFocus;
    }

    @Override
    public void onClick(View view) {
        // Every click, including back, is dropped when offline, and the no-network dialog appears
        // instead.
        if(NetUtil.checkNetworkState()!= 0){
            switch (view.getId()) {
                case R.id.backImg:
                    finish();
                    break;
                case R.id.loginLayout: //登录后跳转会员资料页
                case R.id.avatarImg: //登录后跳转会员资料页
                    // The result returns through onActivityResult, which calls refreshUI to pick
                    // up login or profile changes.
                    requestCode = 1;
                    boolean isLogin =  (boolean) SpUtil.get("isLogin", false);
                    startActivityForResult(isLogin ? UserInfoActivity.getInstance(mContext) : LoginActivity.getInstance(mContext), requestCode);
                    break;
                case R.id.funcImg:
                    // Needs both a login and loaded share data; missing either one opens login.
                    // Without window focus the tap is ignored.
                    if((boolean) SpUtil.get("isLogin", false) && mShareShop!=null){
                        if(isHasFocus){
                            getqualification();
                        }
                    }else {
                        startActivity(LoginActivity.getInstance(mContext));
                    }
                    break;
                case R.id.loginWeixinBtn://首次登入
                    startActivity(LoginActivity.getInstance(mContext));
                    break;
                // Opens the upload prompt when the user has no QR code URL, otherwise shows the QR
                // code.
                case R.id.scanBtn:
                    if((boolean) SpUtil.get("isLogin", false)){
                        if(StringUtils.isEmpty(mUser.getWxqrcodeurl())){
                            showUploadDialog();
                        }else {
                            showQRImageDialog();
                        }
                    }
                    else {
                        startActivity(LoginActivity.getInstance(mContext));
                    }
                    break;
                case R.id.searchBtn://保单查询
                    startActivity(WebX5Activity.getInstance(mContext, API.searchpolicy));
                    break;
                case R.id.styleLayout:
                    if(mCategory!=null && mCategory.size()>0){
                        // A non-empty mCategory implies the popup was built, since both happen in
                        // the same response handler.
                        leftPop.showAsDropDown(view);
                        rotate.setFillAfter(!rotate.getFillAfter());
                        img_style.startAnimation(rotate);
                    }
                    break;
                case R.id.sortLayout:
                    if(mSort!=null && mSort.size()>0){
                        rightPop.showAsDropDown(view);
                        rotate.setFillAfter(!rotate.getFillAfter());
                        img_sort.startAnimation(rotate);
                    }
                    break;

                // Same as scanBtn, except the missing-QR case uses the upload prompt from
                // showUploadDialogTwo.
                case R.id.image_weixin:
                    if((boolean) SpUtil.get("isLogin", false)){
                        if(StringUtils.isEmpty(mUser.getWxqrcodeurl())){
                            showUploadDialogTwo();
                        }else {
                            showQRImageDialog();
                        }
                    }
                    else {
                        startActivity(LoginActivity.getInstance(mContext));
                    }
                    break;
                case R.id.image_chaxun:
                    startActivity(WebX5Activity.getInstance(mContext, API.searchpolicy));
                    break;
                case R.id.image_dianhua:
                    break;
            }
        }else {
            showNoNetDialog();
        }
    }

    /**
     * Results of the latest getqualification call; identButtonInfoBean is replaced only when the
     * response carries button info.
     */
    private QualificationBean qualificationBean;
    private QualificationBean.IdentButtonInfoBean identButtonInfoBean;
    /**
     * Checks qualification before sharing. When ident_status is 0 and button info exists, it shows
     * an alert built from that info. Any other ident_status opens the share dialog.
     */
    private void getqualification() {
        String url = API.getqualification;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                titleProBar.setVisibility(View.GONE);
            }
            @Override
            public void onResponse(String response, int id) {
                titleProBar.setVisibility(View.GONE);
                if(!StringUtils.isEmpty(response)){
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt gives 0 for a missing status, so a response without one counts as
                        // success here.
                        int status = jsonObject.optInt("status");
                        if(status==0){
                            String dataString = jsonObject.optString("data");
                            qualificationBean = JssApplication.gson.fromJson(dataString, QualificationBean.class);
                            JSONObject dataObject = new JSONObject(dataString);
                            String identString = dataObject.optString("ident_button_info");
                            // An empty JSON array as a string means no button info, so Gson is not
                            // asked to map an array into the bean.
                            if(!identString.equals("[]")){
                                identButtonInfoBean = JssApplication.gson.fromJson(identString, QualificationBean.IdentButtonInfoBean.class);
                            }
                            if(qualificationBean.getIdent_status()==0){
                                if(identButtonInfoBean!=null){
                                DialogUtils.alertDialog(mContext,identButtonInfoBean.getContent(),identButtonInfoBean.getCancel_text(),identButtonInfoBean.getText(),
                                        new DialogUtils.OnClickListener() {
                                            @Override
                                            public void succeed() {
                                                // Confirming opens the page only when the cancel
                                                // text is non-empty. The URL is HostManager's
                                                // changeHost result with the info's url path
                                                // appended.
                                                if(!identButtonInfoBean.getCancel_text().equals("")){
                                                    Intent intent = WebX5Activity.getInstance(mContext,
                                                            HostManager.INSTANCE.changeHost("https://m.microshop.example")
                                                                    + identButtonInfoBean.getUrl());
                                                    startActivity(intent);
                                                }
                                            }
                                            @Override
                                            public void cancel() {
                                            }
                                        });
                                }
                            }else{
                                //分享微店
                                Bundle bundle = new Bundle();
                                // Share fields are added only when present; when mShareShop is
                                // null the dialog gets a bundle without them.
                                if(mShareShop!=null){
                                    bundle.putString("SHARE_TITLE", mShareShop.getShare_title());
                                    bundle.putString("SHARE_DESC", mShareShop.getShare_desc());
                                    bundle.putString("SHARE_LINK", mShareShop.getStore_url());
                                    bundle.putString("SHARE_IMG", mShareShop.getShare_img());
                                }
                                if(mUser!=null){
                                    bundle.putString("UESR_QR_URL", mUser.getWxqrcodeurl());
                                }
                                // The dialog is shown with an empty tag on this activity's
                                // fragment manager.
                                ShareDialogFragment.Companion.newInstance(bundle).show(getSupportFragmentManager(), "");
                            }
                        }else {
                            // A non-zero status shows the server's statusInfo as a toast.
                            showToastLong(jsonObject.optString("statusInfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Offers a settings shortcut; the positive button opens the system settings screen.
     */
    private void showNoNetDialog(){
        DialogUtils.showNoNetDialog(mContext, "提示", getResources().getString(R.string.net_reconnection), "知道了", "去设置",
                new DialogUtils.OnClickListener() {
                    @Override
                    public void succeed() {
                        Intent intent = null;
                        // Above SDK 10 the general settings action is used; older versions start
                        // the wireless settings activity by class name.
                        if(Build.VERSION.SDK_INT>10){
                            intent = new Intent(Settings.ACTION_SETTINGS);
                        } else {
                            intent = new Intent();
                            intent.setClassName("com.android.settings","com.android.settings.WirelessSettings");
                        }
                        mContext.startActivity(intent);
                    }
                    @Override
                    public void cancel() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 triggers a refresh; the result code and data are ignored.
        if(requestCode == 1)
            refreshUI();
    }

    //显示图片
    private void showQRImageDialog() {
        // Reuses the shared dialog, so an upload prompt that was showing is replaced by the QR
        // view.
        if(showImgDialog==null){
            showImgDialog = new Dialog(mContext, R.style.ShowImageDialog);
        }
        showImgDialog.setContentView(R.layout.dialog_show_image);
        showImgDialog.show();

        TextView dialogTitle = (TextView) showImgDialog.findViewById(R.id.dialogTitle);
        ImageView closeBtn = (ImageView) showImgDialog.findViewById(R.id.closeBtn);
        ImageView qrCodeImg = (ImageView) showImgDialog.findViewById(R.id.qrCodeImg);
        dialogTitle.setText("微信扫描二维码跟我联系");
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
            }
        });

        // Loads the QR code image from the user's stored URL into the dialog.
        Glide.with(JssApplication.app).load(mUser.getWxqrcodeurl()).into(qrCodeImg);
    }

    /**
     * Upload prompt with close and upload buttons; uploading closes it and opens the profile
     * screen.
     */
    private void showUploadDialog() {
        if(showImgDialog==null){
            showImgDialog = new Dialog(mContext, R.style.ShowImageDialog);
        }
        showImgDialog.setContentView(R.layout.dialog_show_upload);
        showImgDialog.show();

        ImageView closeBtn = (ImageView) showImgDialog.findViewById(R.id.closeBtn);
        Button gotoUploadBtn = (Button) showImgDialog.findViewById(R.id.gotoUploadBtn);

        // Handlers are set again on every call because each setContentView call creates new views.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
            }
        });

        gotoUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
                startActivity(UserInfoActivity.getInstance(mContext));
            }
        });
    }

}
