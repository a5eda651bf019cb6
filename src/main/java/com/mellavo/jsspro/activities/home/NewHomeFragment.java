/*
 * Runs the home tab of the main screen. It looks up its views by id, fires a batch of presenter
 * requests, and fills each section as that presenter's callback arrives. The sections are banner
 * background, menu grid, performance panel, notices, recommended products, posters, friend posts
 * and hot papers. Pull-to-refresh is tied to the performance panel: the refresh layout's drag
 * callbacks drive the panel's expand progress, and refresh is only enabled while the panel is
 * expanded. Shared state links the callbacks. currentFragment tracks the selected product tab for
 * refresh, load-more and floating-view logic, themeData decides which background showTopBg loads,
 * and mainFilterList is the same list the filter drawer's adapter renders and cancelSelect resets.
 * Update checks, notice counts and the home ad run again on every resume.
 */
package com.mellavo.jsspro.activities.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseLazyFragment;
import com.mellavo.jsspro.activities.adapter.HomeMenuAdapter;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.homefragment.TabItemFragment;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.adapter.FirstHomeMsgAdapter;
import com.mellavo.jsspro.adapter.HotPaperAdapter;
import com.mellavo.jsspro.adapter.MainFilterTabAdapter;
import com.mellavo.jsspro.adapter.MyFragmentAdapter;
import com.mellavo.jsspro.adapter.PyqImageAdapter;
import com.mellavo.jsspro.bean.HomeTabItemBean;
import com.mellavo.jsspro.bean.PosterBannerBean;
import com.mellavo.jsspro.bean.TabFilterBean;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.common.CommonImageHolderCreator;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.download.DownloadHelper;
import com.mellavo.jsspro.download.DownloadListener;
import com.mellavo.jsspro.download.DownloadProgress;
import com.mellavo.jsspro.download.FcDownload;
import com.mellavo.jsspro.http.bean.FriendBean;
import com.mellavo.jsspro.http.bean.HotPaperBean;
import com.mellavo.jsspro.http.bean.PosterBean;
import com.mellavo.jsspro.http.bean.home.ApkUpdateBean;
import com.mellavo.jsspro.http.bean.home.HomeAdBean;
import com.mellavo.jsspro.http.bean.home.HomeBannerActivityBean;
import com.mellavo.jsspro.http.bean.home.HomeBannerBean;
import com.mellavo.jsspro.http.bean.home.HomeFunctionBtnBean;
import com.mellavo.jsspro.http.bean.home.HomeNoticeBean;
import com.mellavo.jsspro.http.bean.home.HomeNoticeListBean;
import com.mellavo.jsspro.http.bean.home.HomeProductRecommandBean;
import com.mellavo.jsspro.http.bean.home.HomeSearchContentBean;
import com.mellavo.jsspro.http.bean.home.HomeThemeBean;
import com.mellavo.jsspro.http.bean.home.RewardBean;
import com.mellavo.jsspro.http.bean.home.UserStatBean;
import com.mellavo.jsspro.http.presenter.FriendListPresenter;
import com.mellavo.jsspro.http.presenter.HotPaperPresenter;
import com.mellavo.jsspro.http.presenter.PosterListPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeActivityPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeAdPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeApkUpdatePresenter;
import com.mellavo.jsspro.http.presenter.home.HomeBannerPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeFunctionBtnPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeNoticeListPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeNoticePresenter;
import com.mellavo.jsspro.http.presenter.home.HomeRecommandProductPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeSearchContentPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeTabTitlePresenter;
import com.mellavo.jsspro.http.presenter.home.HomeThemePresenter;
import com.mellavo.jsspro.http.presenter.home.RewardPresenter;
import com.mellavo.jsspro.http.presenter.home.UserStatPresenter;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.AppShortCutUtil;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.CommonUtil;
import com.mellavo.jsspro.utils.DensityUtils;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.RxHelper;
import com.mellavo.jsspro.utils.ServicePermissionHelper;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.UIUtils;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;
import com.mellavo.jsspro.view.DistanceHorizontalScrollView;
import com.mellavo.jsspro.view.ExpandAwareSmartRefreshLayout;
import com.mellavo.jsspro.view.FlyRefreshHeader;
import com.mellavo.jsspro.view.HomePerformanceView;
import com.mellavo.jsspro.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.mellavo.jsspro.view.consecutivescroller.ConsecutiveViewPager;
import com.mellavo.jsspro.view.dialog.HomeDoubleElevenActivityDialog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.stx.xhb.androidx.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.library.view.BulletinView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements one listener interface per presenter so that every network result comes back to a
 * method of this fragment, where it writes straight into the views.
 */
public class NewHomeFragment extends BaseLazyFragment implements HomeBannerPresenter.OnGetBannerListener, HomeFunctionBtnPresenter.OnGetFunctionBtnListener,
        HomeActivityPresenter.OnHomeActivityListener, HomeRecommandProductPresenter.OnRecommandProductListener,
        HomeAdPresenter.OnHomeAdListener, HomeNoticePresenter.OnHomeNoticeListener,
        HomeTabTitlePresenter.OnHomeTabTitleListener, HomeNoticeListPresenter.OnHomeMsgListener,
        HomeApkUpdatePresenter.OnHomeUpdateListener, HomeSearchContentPresenter.OnHomeSearchContentListener,
        PosterListPresenter.OnPosterListener, FriendListPresenter.OnFriendListener,
        HotPaperPresenter.OnHotPaperListener, RewardPresenter.OnRewardListener,
        UserStatPresenter.OnUserStatListener, HomeThemePresenter.OnHomeThemeListener {
    public TabLayout tablayout_baoxian;
    public ConsecutiveViewPager viewpager_baoxian;
    RecyclerView recyclerViewFilter;
    MyFragmentAdapter adapter_baoxian;
    private ExpandAwareSmartRefreshLayout refreshLayout;
    private ConsecutiveScrollerLayout scrollerLayout;
    private EditText edittext_shouye;
    private TextView tv_home_msg;
    private TextView tvPyqContent;
    TextView topTips;
    private RecyclerView rvHomeImage;
    private RecyclerView rvPaper;
    private ImageView imagew_xiaoxi;
    private ImageView ivHomeService;
    private DrawerLayout drawerlayout_cela;
    private RelativeLayout relativelayout_shaixuan;
    private RelativeLayout rlProductMore;
    private ImageView iv_product_left;
    private ImageView iv_product_right;
    private ImageView imgActivity;
    private ConstraintLayout clPoster;
    private ConstraintLayout clHotPaper;
    private ConstraintLayout clPyq;
    /**
     * Request code for the login screen opened from the service icon; a successful login reloads
     * the feature data in onActivityResult.
     */
    private static final int CODE_REFRESH = 1;
    /**
     * Request code for the login screen opened from the message icon; a successful login then
     * opens the message page.
     */
    private static final int REFRESH_REQUEST_CODE_LOGIN = 162;
    private LinearLayout ll_home_tab;

    private ProgressDialog progressDialog;
    private List<String> tips = new ArrayList<>();
    private ImageView imgTop, img_bg_activity2;

    private RelativeLayout llMessage;
    private BulletinView bulletinFirstView;
    private LinearLayout ll_activity_title;
    private CheckBox cbEye;
    private FrameLayout flEye;

    XBanner posterBanner;

    /**
     * Filter groups for the drawer. getHomeTabTitleSuccess replaces this list, and the filter
     * adapter is built on the same object, so cancelSelect's changes to the beans show after
     * notifyDataSetChanged.
     */
    private ArrayList<ArrayList<TabFilterBean>> mainFilterList = new ArrayList<>();
    private MainFilterTabAdapter mMainFilterTabAdapter = null;
    /**
     * Page currently selected in the product tab pager. It stays null until the tab titles load,
     * so every use checks for null first.
     */
    private TabItemFragment currentFragment = null;
    /**
     * Request code checked in onRequestPermissionsResult for the storage permission result.
     */
    private static int REQUEST_PERMISSION = 110;

    GridView gv_menu;
    private HomeMenuAdapter homeMenuAdapter;
    private DistanceHorizontalScrollView hsv_scroll;
    private View v_scroller;
    private RelativeLayout rl_scroller;
    private RelativeLayout rlSearchTop;
    /**
     * Last menu result, kept so grid item clicks can look up the title and link by position.
     */
    private HomeFunctionBtnBean mHomeFunctionBtnBean;
    private HomeBannerBean mHomeBannerBean;
    RelativeLayout rlHomeTab;
    private String searchContent = "";
    private String mUpdateUrl;

    private HomePerformanceView homePerformanceView;

    /**
     * Theme returned by HomeThemePresenter. While it is null, the banner background may be used;
     * once set, showTopBg prefers its panel backgrounds.
     */
    private HomeThemeBean.DataBean themeData;
    /**
     * Link of the ad that started a reward request, kept until getRewardSuccess passes it to the
     * reward dialog.
     */
    private String rewardLink = "";

    private ServicePermissionHelper servicePermissionHelper;
    /**
     * Time of the last accepted tap on the service icon, used to ignore taps less than a second
     * apart.
     */
    private long lastKefuClickTime = 0;

    /**
     * Reloads the feature sections and the current tab's data whenever a BROADCAST_REFRESH_DATA
     * broadcast arrives, matching what a pull-to-refresh does.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BROADCAST_REFRESH_DATA".equals(intent.getAction())) {
                requestDataforAjaxgetfeature();
                if (null != currentFragment) {
                    currentFragment.refreshData();
                }
            }
        }
    };

    /**
     * Registers on the host activity rather than the fragment, so onDestroy must unregister
     * through mActivity as well.
     */
    private void registerBroadCastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_REFRESH_DATA");
        mActivity.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Looks up every view, then wires the link between the refresh layout and the performance
     * panel. It attaches click handlers for search, filter drawer, eye toggle and service icon,
     * starts the first requests if the network is up, and finally installs the refresh listeners
     * through refresh().
     */
    @Override
    protected void initData() {
        refreshLayout = findActivityViewById(R.id.homeRefreshLayout);
        scrollerLayout = findActivityViewById(R.id.scrollerLayout);
        edittext_shouye = findActivityViewById(R.id.edittext_shouye);
        viewpager_baoxian = findActivityViewById(R.id.viewpager_baoxian);
        tablayout_baoxian = findActivityViewById(R.id.tablayout_baoxian);
        tv_home_msg = findActivityViewById(R.id.tv_home_msg);
        tvPyqContent = findActivityViewById(R.id.tvPyqContent);
        rvHomeImage = findActivityViewById(R.id.rvHomeImage);
        rvPaper = findActivityViewById(R.id.rvPaper);
        imagew_xiaoxi = findActivityViewById(R.id.imagew_xiaoxi);
        ivHomeService = findActivityViewById(R.id.ivHomeService);
        drawerlayout_cela =  findActivityViewById(R.id.drawerlayout_cela);
        relativelayout_shaixuan = findActivityViewById(R.id.relativelayout_shaixuan);
        rlProductMore = findActivityViewById(R.id.rlProductMore);
        iv_product_left = findActivityViewById(R.id.iv_product_left);
        iv_product_right= findActivityViewById(R.id.iv_product_right);
        TextView confirmButton = findActivityViewById(R.id.home_button_queding);
        TextView cancelButton = findActivityViewById(R.id.home_button_quxiao);
        //收缩抽屉
        ImageView closeButton=findActivityViewById(R.id.ivDrawerClose);
        imgActivity = findActivityViewById(R.id.imgActivity);
        imgTop = findActivityViewById(R.id.imgTop);
        img_bg_activity2 = findActivityViewById(R.id.img_bg_activity2);
        clPoster = findActivityViewById(R.id.clPoster);
        clHotPaper = findActivityViewById(R.id.clHotPaper);
        clPyq = findActivityViewById(R.id.clPyq);
        topTips = findActivityViewById(R.id.topTips);
        llMessage = findActivityViewById(R.id.llMessage);
        rl_scroller = findActivityViewById(R.id.rl_scroller);
        hsv_scroll = findActivityViewById(R.id.hsv_scroll);
        v_scroller = findActivityViewById(R.id.v_scroller);
        ll_home_tab = findActivityViewById(R.id.ll_home_tab);
        rlSearchTop = findActivityViewById(R.id.rlSearchTop);
        bulletinFirstView = findActivityViewById(R.id.bulletinFirstView);
        ll_activity_title = findActivityViewById(R.id.ll_activity_title);
        cbEye = findActivityViewById(R.id.cbEye);
        flEye = findActivityViewById(R.id.flEye);

        posterBanner = findActivityViewById(R.id.posterBanner);
        recyclerViewFilter = findActivityViewById(R.id.recyclerViewFilter);
        gv_menu = findActivityViewById(R.id.gv_menu);
        rlHomeTab = findActivityViewById(R.id.rlHomeTab);
        homePerformanceView = findActivityViewById(R.id.homePerformanceView);
        
        // 下拉刷新只在绩效板块展开时可用
        refreshLayout.setEnableRefresh(homePerformanceView != null && homePerformanceView.isExpanded());
        // Called by the layout each time it needs the current state, so later expand or collapse
        // changes take effect without resetting the flag here.
        refreshLayout.setExpandStateProvider(new kotlin.jvm.functions.Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return homePerformanceView != null && homePerformanceView.isExpanded();
            }
        });
        
        // 设置是否在顶部的判断逻辑
        refreshLayout.setAtTopProvider(new kotlin.jvm.functions.Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                if (scrollerLayout != null) {
                    // 增加容错：滚动距离不超过10时也认为是在顶部
                    return scrollerLayout.getScrollY() <= 10;
                }
                return false;
            }
        });
        
        // 设置展开拖拽回调
        refreshLayout.setOnExpandDrag(new kotlin.jvm.functions.Function1<Float, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Float dragOffset) {
                if (homePerformanceView != null) {
                    // Pulling down expands the panel. A drag offset of 200 gives 200 * 0.7 / 400 =
                    // 0.35, so the progress passed is 0.65; any offset from about 572 upward is
                    // clamped to 1 and passes 0.
                    float progress = Math.min(1f, dragOffset * 0.7f / 400f);
                    homePerformanceView.updateExpandProgress(1f - progress);
                }
                return null;
            }
        });
        
        // 设置收缩拖拽回调
        refreshLayout.setOnCollapseDrag(new kotlin.jvm.functions.Function1<Float, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Float dragOffset) {
                if (homePerformanceView != null) {
                    // Same scale as the expand drag but not inverted: an offset of 200 passes
                    // 0.35, and offsets of about 572 and up pass 1.
                    float progress = Math.min(1f, dragOffset * 0.7f / 400f);
                    homePerformanceView.updateExpandProgress(progress);
                }
                return null;
            }
        });
        
        // 拖动结束吸附到最近状态
        refreshLayout.setOnDragEnd(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                if (homePerformanceView != null) {
                    // Lets the panel settle fully open or fully closed once the finger lifts,
                    // instead of stopping at an in-between progress value.
                    homePerformanceView.snapToNearestState();
                }
                return null;
            }
        });
        // A transparent selector keeps the grid from drawing the default highlight behind a
        // pressed menu item.
        gv_menu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // A result of 0 is treated as no network: the error tip is shown and neither the feature
        // nor the tab title requests are made.
        if (NetUtil.checkNetworkState() != 0) {
            topTips.setVisibility(View.GONE);
            requestDataforBanner();
            requestTypeTabList();
        } else {
            topTips.setVisibility(View.VISIBLE);
        }
        registerBroadCastReceiver();
        // The device token is bound only for a logged-in user; SpUtil returns an Object, so the
        // stored flag is cast back to boolean.
        if ((boolean) SpUtil.get("isLogin", false)) {
            requestBinddevice();
        }
        edittext_shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = WebX5Activity.getInstance(mActivity, API.homeSearchUrl);
                startActivity(intent);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(),"FIRSTPAGE-search");
            }
        });
        // Opening the drawer hides the bottom navigation of MainActivity; the drawer listener
        // below shows it again when the drawer closes, however it was closed.
        relativelayout_shaixuan.setOnClickListener(new View.OnClickListener() {//抽屉
            @Override
            public void onClick(View v) {
                // 先隐藏底部导航
                ((MainActivity)getActivity()).setBottomShow(View.GONE);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(),"FIRSTPAGE-screen");
                // 然后打开抽屉
                drawerlayout_cela.openDrawer(Gravity.RIGHT);
            }
        });
        rlProductMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = WebX5Activity.getInstance(mActivity, API.homeProductUrl);
                startActivity(intent);
            }
        });
        
        // 设置绩效布局点击事件
        homePerformanceView.setOnMyPerformanceClicked(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                // 跳转到销售统计页面
                Intent intent = WebX5Activity.getInstance(mActivity, API.salesIndex);
                startActivity(intent);
                return null;
            }
        });
        
        homePerformanceView.setOnMyInsuranceClicked(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                // 跳转到保单管理页面
                Intent intent = WebX5Activity.getInstance(mActivity, HostManager.INSTANCE.changeHost("https://m.app-host.example") + "/h5/account/center/policy/index?type=3");
                startActivity(intent);
                return null;
            }
        });
        
        homePerformanceView.setOnMyTeamClicked(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                // 通过切换tab跳转到团队功能
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).switchToTeamTab();
                }
                return null;
            }
        });
        flEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbEye.isChecked()) {
                    checkRewardState(1);
                } else {
                    checkRewardState(0);
                }
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(),"FIRSTPAGE-little-eyes");
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSelect();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerlayout_cela.closeDrawer(Gravity.RIGHT);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the tab titles have loaded, because the filter adapter is
                // only created there.
                if (null != mMainFilterTabAdapter) {
                    drawerlayout_cela.closeDrawer(Gravity.RIGHT);
                    // The three values are read before cancelSelect runs, since that call clears
                    // the selected label and resets the sort to "0".
                    String sortId = mMainFilterTabAdapter.getSortId();
                    String selectedLabelId = mMainFilterTabAdapter.getSelectedLabelId();
                    String fitInfo = mMainFilterTabAdapter.getFitInfo();
                    // Values are joined without URL encoding. A label id "3", fit info "a" and
                    // sort "0" give the query typeInfo=3&fitInfo=a&filtSort=0 on the product URL.
                    String url = API.homeProductUrl + "?typeInfo=" + selectedLabelId + "&fitInfo=" +fitInfo + "&filtSort=" + sortId;
                    Intent intent = WebX5Activity.getInstance(mActivity, url);
                    startActivity(intent);
                    // Resets the selection right away; closing the drawer also fires
                    // onDrawerClosed, which calls cancelSelect again, and a second reset leaves
                    // the same state.
                    cancelSelect();
                }
            }
        });
        // 监听抽屉打开/关闭，确保底部导航在退出抽屉时正确恢复
        drawerlayout_cela.setDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // 抽屉滑动中，不需要处理
            }
            
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // 抽屉打开时，底部导航已经被隐藏
            }
            
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // 抽屉关闭时，恢复底部导航显示并重置筛选内容
                ((MainActivity)getActivity()).setBottomShow(View.VISIBLE);
                cancelSelect();
            }
            
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // 启动时默认收缩绩效板块
        homePerformanceView.post(new Runnable() {
            @Override
            public void run() {
                homePerformanceView.collapseImmediate();
            }
        });
        
        // 设置状态变化回调
        homePerformanceView.setOnExpandStateChanged(new kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Boolean expanded) {
                if (refreshLayout != null) {
                    // 根据展开状态启用或禁用下拉刷新
                    refreshLayout.setEnableRefresh(expanded);
                }
                // 状态改变时更新背景
                if (themeData != null) {
                    showTopBg(themeData.getIndex_pic());
                }
                return null;
            }
        });

        scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {

            private int lastScrollState = -1;

            @Override
            public void onScrollChange(View scrollView, int scrollY, int oldScrollY, int scrollState) {
                // Fired continuously while scrolling. The visibility checks below stop the slide
                // animation from restarting on each event.
                LogUtils.e("scrollY:" + scrollY + ", scrollState:" + scrollState);
                lastScrollState = scrollState;
                // Past 500 pixels of scroll, the floating home view slides in, but only on the
                // love page when it has data. At 500 or less it slides out again.
                if (scrollY > 500) {
                    if(null != currentFragment){
                        // The host view is reached through the tab fragment's activity, which this
                        // code assumes is MainActivity.
                        MainActivity mainActivity = (MainActivity)currentFragment.getActivity();
                        if(currentFragment.isLovePage() && mainActivity.getHomeView().getVisibility()==View.GONE && currentFragment.hasData()){
                            mainActivity.getHomeView().setVisibility(View.VISIBLE);
                            mainActivity.getHomeView().startAnimation(inFromRightAnimation());
                        }
                    }
                } else {
                    if(null != currentFragment){
                        MainActivity mainActivity = (MainActivity)currentFragment.getActivity();
                        if(currentFragment.isLovePage() && mainActivity.getHomeView().getVisibility()==View.VISIBLE){
                            mainActivity.getHomeView().setVisibility(View.GONE);
                            mainActivity.getHomeView().startAnimation(outToRightAnimation());
                        }
                    }
                }
                // The tab bar is opaque white only while stuck to the top, so content scrolling
                // under it is hidden; in its normal place it stays transparent over the background
                // image.
                List<View> stickyViews = scrollerLayout.getCurrentStickyViews();
                if (stickyViews.contains(ll_home_tab)) {
                    LogUtils.e("吸顶了");
                    // 吸附时使用白色背景
                    ll_home_tab.setBackgroundResource(R.color.white);
                } else {
                    LogUtils.e("还未吸顶");
                    ll_home_tab.setBackgroundResource(R.color.transparent);
                }

            }
        });
        ivHomeService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速重复点击
                if (System.currentTimeMillis() - lastKefuClickTime < 1000) {
                    return;
                }
                lastKefuClickTime = System.currentTimeMillis();
                
                boolean isLogin = (boolean) SpUtil.get("isLogin", false);
                if (isLogin) {
                    // 已登录，检查权限并跳转
                    if (servicePermissionHelper == null) {
                        // Created lazily and kept, because onRequestPermissionsResult hands
                        // permission results back to this same instance.
                        servicePermissionHelper = new ServicePermissionHelper();
                    }
                    servicePermissionHelper.checkPermissionAndNavigate(NewHomeFragment.this, API.kefuUrl);
                } else {
                    // 未登录，先跳转登录页面
                    Intent intent = LoginActivity.getInstance(mActivity,0);
                    // The login result comes back under CODE_REFRESH and reloads the feature
                    // sections; it does not go on to the service page.
                    startActivityForResult(intent, CODE_REFRESH);
                }
            }
        });
        // Installs the refresh header, footer and listeners; it must run after refreshLayout has
        // been looked up above.
        refresh();
    }

    /**
     * Restores the drawer's default selection in three passes. First every item is cleared, then
     * every TYPE_ALL item is selected, and then in each group the first item whose label_type is
     * "0" is selected. For a group of items with label_type 1, 0, 0, only the second one is
     * selected by the last pass.
     */
    private void cancelSelect() {
        //重置产品显示
        for (int i = 0; i < mainFilterList.size(); i++) {
            for (int j = 0; j < mainFilterList.get(i).size(); j++) {
                mainFilterList.get(i).get(j).isSelected = false;
            }
        }
        for (int i = 0; i < mainFilterList.size(); i++) {
            for (int j = 0; j < mainFilterList.get(i).size(); j++) {
                if (mainFilterList.get(i).get(j).selectType.equals("TYPE_ALL")) {
                    mainFilterList.get(i).get(j).isSelected = true;
                }
            }
        }
        for (int i = 0; i < mainFilterList.size(); i++) {
            for (int j = 0; j < mainFilterList.get(i).size(); j++) {
                if (mainFilterList.get(i).get(j).label_type.equals("0")) {
                    mainFilterList.get(i).get(j).isSelected = true;
                    // The break stops the inner loop, so only one label_type "0" item per group is
                    // selected.
                    break;
                }
            }
        }
        if (null != mMainFilterTabAdapter) {
            // The adapter keeps its own selected label and sort; they are reset here too, so the
            // next confirm does not send the old filter.
            mMainFilterTabAdapter.setSelectedLabelId("");
            mMainFilterTabAdapter.setSortId("0");
            mMainFilterTabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * False before any tab has loaded; otherwise it reports whether the selected tab is the love
     * page.
     */
    public boolean getLovePage(){
        if(null != currentFragment){
            return currentFragment.isLovePage();
        }
        return false;
    }

    /**
     * Load-more is passed to the selected tab page. A refresh reloads the home feature sections
     * and then the selected tab's data.
     */
    public void refresh() {
        refreshLayout.setRefreshHeader(new FlyRefreshHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // 初始化时设置刷新可用状态（只有在绩效板块展开时才可用）
        refreshLayout.setEnableRefresh(homePerformanceView != null && homePerformanceView.isExpanded());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(null != currentFragment){
                    currentFragment.loadMore(refreshLayout);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestDataforAjaxgetfeature();
                if(null != currentFragment){
                    currentFragment.refreshData();
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                // While the footer is dragged up, the sticky offset follows the footer offset, so
                // stuck views such as the tab bar move with the drag.
                scrollerLayout.setStickyOffset(offset);
            }
        });
    }

    /**
     * Banner data comes from the shared feature request, so this simply runs that request.
     */
    private void requestDataforBanner() {
        requestDataforAjaxgetfeature();
    }

    /**
     * Fires eleven independent presenter requests, each reporting back to this fragment. Their
     * callbacks may arrive in any order, which matters for getBannerSuccess and
     * getHomeThemeSuccess, which both set the top background.
     */
    private void requestDataforAjaxgetfeature() {
        HomeBannerPresenter mHomeBannerPresenter = new HomeBannerPresenter(getActivity());
        mHomeBannerPresenter.setOnGetBannerListener(this);
        mHomeBannerPresenter.getBanner();

        HomeFunctionBtnPresenter mHomeFunctionBtnPresenter = new HomeFunctionBtnPresenter(getActivity());
        mHomeFunctionBtnPresenter.setOnGetFunctionBtnListener(this);
        mHomeFunctionBtnPresenter.getFuncBtn();
        
        // 获取用户绩效统计
        UserStatPresenter mUserStatPresenter = new UserStatPresenter(getActivity());
        mUserStatPresenter.setOnUserStatListener(this);
        mUserStatPresenter.getUserStat();
        
        // 获取主题配置
        HomeThemePresenter mHomeThemePresenter = new HomeThemePresenter(getActivity());
        mHomeThemePresenter.setOnHomeThemeListener(this);
        mHomeThemePresenter.getHomeTheme();

        HomeActivityPresenter mHomeActivityPresenter = new HomeActivityPresenter(getActivity());
        // The activity presenter also gets imgActivity as part of its listener setup.
        mHomeActivityPresenter.setOnHomeActivityListener(this,imgActivity);
        mHomeActivityPresenter.getHomeActivity();

        HomeRecommandProductPresenter mHomeRecommandProductPresenter = new HomeRecommandProductPresenter(getActivity());
        mHomeRecommandProductPresenter.setOnRecommandProductListener(this);
        mHomeRecommandProductPresenter.getHomeCommandProduct();

        HomeNoticeListPresenter mHomeNoticeListPresenter = new HomeNoticeListPresenter(getActivity());
        mHomeNoticeListPresenter.setOnHomeMsgListener(this);
        mHomeNoticeListPresenter.getHomeNoticeList();

        HomeSearchContentPresenter mHomeSearchContentPresenter = new HomeSearchContentPresenter(getActivity());
        mHomeSearchContentPresenter.setOnHomeSearchContentListener(this);
        mHomeSearchContentPresenter.getHomeSearchContent();

        PosterListPresenter mPosterListPresenter = new PosterListPresenter(getActivity());
        mPosterListPresenter.setOnPosterListener(this);
        mPosterListPresenter.getPoster();

        FriendListPresenter friendListPresenter = new FriendListPresenter(getActivity());
        friendListPresenter.setOnFriendListener(this);
        friendListPresenter.getFriend();

        HotPaperPresenter hotPaperPresenter = new HotPaperPresenter(getActivity());
        hotPaperPresenter.setOnHotPaperListener(this);
        hotPaperPresenter.getHotPaper();
        // The refresh spinner is stopped after one second whatever the state of the requests;
        // getHomeNoticeSuccess may stop it earlier.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
            }
        }, 1000);
    }

    /**
     * 检查更新
     */
    private void updageApk() {
        // Runs on every onResume. A dialog appears only when getHomeUpdateSuccess finds a newer,
        // not-ignored version.
        HomeApkUpdatePresenter mHomeApkUpdatePresenter = new HomeApkUpdatePresenter(getActivity());
        mHomeApkUpdatePresenter.setOnHomeUpdateListener(this);
        mHomeApkUpdatePresenter.getUpdate();
    }

    private void apinoticeint() {
        HomeNoticePresenter mHomeNoticePresenter = new HomeNoticePresenter(getActivity());
        // The presenter is given tv_home_msg along with the listener; the count result comes back
        // through getHomeNoticeSuccess.
        mHomeNoticePresenter.setOnHomeNoticeListener(this, tv_home_msg);
        mHomeNoticePresenter.getNotice();
    }

    /**
     * Requested only from initData and only when the network is up. The result builds the tab
     * pager and the filter drawer.
     */
    private void requestTypeTabList() {
        HomeTabTitlePresenter presenter = new HomeTabTitlePresenter(getActivity());
        presenter.setOnHomeTabTitleListener(this);
        presenter.getHomeTabTitle();
    }

    /**
     * A plain Subscribe uses EventBus's default posting thread mode, so this runs on whatever
     * thread posted the event. An event of type 10 shows the floating home view when the love page
     * has data and hides it otherwise.
     */
    @Subscribe
    public void onEventMainThread(BusEvent event) {
        if(null != event && 10 == event.getType() && null != currentFragment){
            LogUtils.e("接收到刷新消息咯");
            MainActivity mainActivity = (MainActivity)currentFragment.getActivity();
            if(currentFragment.isLovePage() && currentFragment.hasData()){
                mainActivity.getHomeView().setVisibility(View.VISIBLE);
                mainActivity.getHomeView().startAnimation(inFromRightAnimation());
            } else {
                mainActivity.getHomeView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread. Event types 1 and 3 re-check the network through ClickTab, which
     * shows or hides the error tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(BusEvent event) {
        if (event != null) {
            if (event.getType() == 1 || event.getType() == 3) {
                ClickTab(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; checking first avoids unregistering a
        // subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered.
        // The catch absorbs that and any other failure so destruction can go on.
        try {
            if (null != mReceiver) {
                mActivity.unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void initView() {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        topTips.setText(mActivity.getResources().getString(R.string.net_error_2));
    }

    /**
     * Set from setUserVisibleHint and read in onResume, so the ad request only runs on resume
     * while this page counts as visible to the user.
     */
    private boolean isShowActivity = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.w("isVisibleToUser=" + isVisibleToUser);
        if (isVisibleToUser) {
            isShowActivity = true;
            // isVisible() also requires the fragment to be added and shown; without that check,
            // the hint can fire before the views exist.
            if(isVisible())
                initAd();
        } else {
            isShowActivity = false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The eye checkbox shows the opposite of the stored isShowAd flag. The default true leaves
        // it unchecked.
        cbEye.setChecked(!(Boolean) SpUtil.get("isShowAd", true));
        if(isShowActivity)
            initAd();

        // The notice count and the update check run on every resume, not only at first load.
        apinoticeint();
        updageApk();
    }

    private void initAd(){
        HomeAdPresenter mHomeAdPresenter = new HomeAdPresenter(getActivity());
        mHomeAdPresenter.setOnHomeAdListener(this);
        mHomeAdPresenter.getHomeAd();
    }

    /**
     * Sends the new show_award value and updates the UI only once the server replies. A checked
     * box sends 1; on success the box is unchecked and isShowAd becomes true. An unchecked box
     * sends 0; on success the box is checked and isShowAd becomes false. On error nothing changes.
     */
    private void checkRewardState(final int flag) {
        Map<String, String> map = new HashMap<>();
        map.put("data", String.valueOf(flag));
        map.put("name", "show_award");
        OkHttpUtils.post()
                .url(API.ajaxmodifyinfo)
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (flag == 0) {
                            cbEye.setChecked(true);
                            SpUtil.put("isShowAd", false);
                        } else {
                            cbEye.setChecked(false);
                            SpUtil.put("isShowAd", true);
                        }
                        // The current tab's data is reloaded, so its items pick up the new
                        // setting.
                        if(null != currentFragment){
                            currentFragment.refreshData();
                        }
                    }
                });
    }

    /**
     * Sends the stored device token to the binddevice endpoint. A missing token is sent as an
     * empty string, because of the "" + concatenation. Sign.getSign returns the map that is
     * actually posted, and both the response and any error are ignored.
     */
    private void requestBinddevice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("device_token", "" + SpUtil.get("deviceToken", ""));
        map = Sign.getSign(map);
        OkHttpUtils.post()
                .url(API.binddevice)
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }
    @Override
    protected void setListener() {
        // These are the views whose ids the onClick switch below handles.
        setOnClick(topTips);
        setOnClick(imagew_xiaoxi);
        setOnClick(clPoster);
        setOnClick(clHotPaper);
        setOnClick(clPyq);
    }

    @Override
    protected void initImmersionBar() {
        // fitsSystemWindows(false) lets the page background run under the status bar; dark status
        // bar text is then asked for so it stays readable.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();
        setAndroidNativeLightStatusBar(mActivity, true);
    }

    /**
     * 在Android原生手机上设置状态栏的字体颜色
     * @param activity
     * @param light
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean light) {
        // Uses the CommonUtil helper when its system check passes; otherwise it sets the standard
        // light-status-bar flag. The light flag gives dark icons, and both branches keep the
        // layout fullscreen.
        if (CommonUtil.isMiUIV6OrAbove()) {
            CommonUtil.MIUISetStatusBarLightMode(activity, light);
        } else {
            View decor = activity.getWindow().getDecorView();
            if (light) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imagew_xiaoxi:
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "FIRSTPAGE-message-centre");
                // The message page needs both network and login. Offline shows the no-network
                // dialog; logged out goes to login, and the result is handled in onActivityResult.
                if (NetUtil.checkNetworkState() != 0) {
                    if ((boolean) SpUtil.get("isLogin", false)) {
                        Intent intent = WebX5Activity.getInstance(mActivity, API.homenews);
                        startActivity(intent);
                    } else {
                        Intent intent = LoginActivity.getInstance(mActivity, 0);
                        startActivityForResult(intent, REFRESH_REQUEST_CODE_LOGIN);
                    }
                } else {
                    showNoNetDialog();
                }
                break;
            case R.id.topTips:
                showNoNetDialog();
                break;
            case R.id.clPoster:
                Intent intent3 = WebX5Activity.getInstance(mActivity, API.homePosterUrl);
                startActivity(intent3);
                break;
            case R.id.clHotPaper:
                Intent intent2 = WebX5Activity.getInstance(mActivity, API.homeHotPaperUrl);
                startActivity(intent2);
                break;
            case R.id.clPyq:
                Intent intent1 = WebX5Activity.getInstance(mActivity, API.homePyqUrl);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled login does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REFRESH_REQUEST_CODE_LOGIN) {
                // Login state is read again because a RESULT_OK alone is not trusted to mean the
                // flag was stored.
                if (NetUtil.checkNetworkState() != 0) {
                    if ((boolean) SpUtil.get("isLogin", false)) {
                        Intent intent = WebX5Activity.getInstance(mActivity, API.homenews);
                        startActivity(intent);
                    }
                } else {
                    showNoNetDialog();
                }
            } else if (requestCode == CODE_REFRESH) {
                requestDataforBanner();
            }
        }
    }

    /**
     * The left button only hides the error tip if the network has come back by then. The right
     * button opens the system settings screen.
     */
    private void showNoNetDialog() {
        DialogUtils.showNoNetDialog(mActivity, "提示", mActivity.getResources().getString(R.string.net_reconnection),
                "知道了", "去设置", new DialogUtils.OnClickListener() {
                    @Override
                    public void cancel() {
                        if (NetUtil.checkNetworkState() != 0) {
                            topTips.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void succeed() {
                        mActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                });
    }

    /**
     * Only syncs the error tip with the network state. The null check guards the call made before
     * topTips has been looked up.
     */
    public void ClickTab(int position) {
        if (NetUtil.checkNetworkState() != 0) {
            try {
                if (null != topTips) {
                    topTips.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            topTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the banner result and builds a list that skips entries with an empty image. Only the
     * background of the first kept entry is used, and only while no theme top image is known. For
     * banners whose images are "" and "a", the background of the second banner is shown.
     */
    @Override
    public void getBannerSuccess(HomeBannerBean mHomeBannerBean) {
        this.mHomeBannerBean = mHomeBannerBean;
        // 只在主题配置不存在时才使用banner背景作为默认
        if (null != mHomeBannerBean.getData() && null != mHomeBannerBean.getData().getBanner()) {
            List<PosterBannerBean> data = new ArrayList<>();
            for (int i = 0; i < mHomeBannerBean.getData().getBanner().size(); i++) {
                String url = mHomeBannerBean.getData().getBanner().get(i).getImage();
                String backImg = mHomeBannerBean.getData().getBanner().get(i).getBackgroundImg();
                if (!TextUtils.isEmpty(url)) {
                    data.add(new PosterBannerBean(url, "", backImg, false));
                }
            }
            // 只有在主题配置不存在时才使用banner背景
            if (themeData == null || TextUtils.isEmpty(themeData.getIndex_pic())) {
                if (!data.isEmpty()) {
                    showTopBg(data.get(0).getBackImg());
                }
            }
        }
    }

    /**
     * 根据状态显示背景图
     * @param imageUrl 背景图URL
     */
    private void showTopBg(String imageUrl) {
        // 检查绩效板块的显示和展开状态
        boolean isPerformanceVisible = homePerformanceView != null && homePerformanceView.getVisibility() == View.VISIBLE;
        // Chooses the image from the panel state when the panel is visible and a theme is known.
        // An expanded panel prefers the theme's big background and a collapsed one the default
        // background, each falling back to imageUrl when empty. With a hidden panel or no theme,
        // imageUrl is used as given.
        boolean isPerformanceExpanded = homePerformanceView != null && homePerformanceView.isExpanded();
        
        // 如果绩效板块显示，则使用活动背景图
        if (isPerformanceVisible && themeData != null) {
            // 如果板块打开，先尝试使用大背景图
            if (isPerformanceExpanded) {
                imageUrl = !TextUtils.isEmpty(themeData.getIndex_data_agentwork_big_bg()) 
                        ? themeData.getIndex_data_agentwork_big_bg() 
                        : imageUrl;
            } else {
                // 如果板块收缩，优先使用默认背景图，否则使用传递的imageUrl（轮播图背景）
                imageUrl = !TextUtils.isEmpty(themeData.getIndex_data_agentwork_default_bg()) 
                        ? themeData.getIndex_data_agentwork_default_bg() 
                        : imageUrl;
            }
        }
        
        // Nothing is loaded when every candidate is empty, so the previous background stays.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        
        // Glide.with(this) ties the load to the fragment's lifecycle, so a load still running when
        // the fragment goes away is dropped with it.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 检查绩效板块状态
                        boolean isPerformanceVisible = homePerformanceView != null && homePerformanceView.getVisibility() == View.VISIBLE;
                        boolean isPerformanceExpanded = homePerformanceView != null && homePerformanceView.isExpanded();
                        
                        // 绩效板块显示且展开时按图片比例计算高度，否则使用220dp
                        android.view.ViewGroup.LayoutParams layoutParams = img_bg_activity2.getLayoutParams();
                        
                        if (isPerformanceVisible && isPerformanceExpanded) {
                            int screenWidth = getResources().getDisplayMetrics().widthPixels;
                            float scale = (float) screenWidth / resource.getWidth();
                            int scaledHeight = (int) (resource.getHeight() * scale);
                            // With an expanded panel the lower part is sized to the image scaled
                            // to screen width, minus the top part. For a 750x1500 image on a
                            // 1080-pixel screen the scale is 1.44 and the scaled height 2160; with
                            // imgTop 400 pixels tall the lower view becomes 1760, and it never
                            // goes below 0.
                            int height = Math.max(scaledHeight - imgTop.getLayoutParams().height, 0);
                            layoutParams.height = height;
                        } else {
                            // Otherwise a fixed 220 dp is used, which is 660 pixels at density 3.
                            int height220dp = (int) (220 * getResources().getDisplayMetrics().density);
                            layoutParams.height = height220dp;
                        }
                        
                        img_bg_activity2.setLayoutParams(layoutParams);
                        
                        // 将图片裁剪为上下两部分
                        Bitmap cutImg = cutBitmap(resource);
                        Bitmap cutImg2 = cutDownBitmap(resource);
                        if (cutImg != null && cutImg2 != null) {
                            imgTop.setImageBitmap(cutImg);
                            img_bg_activity2.setImageBitmap(cutImg2);
                        }
                    }
                });
    }

    /**
     * Returns the top third, using integer division. A 900-pixel image gives rows 0 to 299; a null
     * bitmap gives null.
     */
    private Bitmap cutBitmap(Bitmap originalBitmap) {
        Bitmap cutImg = null;
        if(null != originalBitmap){
            cutImg = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight() / 3);
        }
        return cutImg;
    }

    /**
     * Starts at height / 3 and takes (height / 3) * 2 rows. For 900 pixels that is rows 300 to
     * 899. For 1000 pixels it is rows 333 to 998, so the last row is dropped by the rounding.
     */
    private Bitmap cutDownBitmap(Bitmap originalBitmap) {
        Bitmap cutImg = null;
        if(null != originalBitmap){
            cutImg = Bitmap.createBitmap(originalBitmap, 0, originalBitmap.getHeight() / 3, originalBitmap.getWidth(), originalBitmap.getHeight() / 3 * 2);
        }
        return cutImg;
    }

    /**
     * Only reloads when the selected tab is the love page; other tabs and a null currentFragment
     * are left alone.
     */
    public void refreshLovePage(){
        LogUtils.e("刷新最爱");
        if(null != currentFragment && currentFragment.isLovePage()){
            currentFragment.refreshData();
        }
    }

    /**
     * Lays the menu out as a single row: one column per item, each a fifth of the screen width
     * minus 20 dp. Beyond five items the row overflows into the horizontal scroll view and the
     * scroll indicator is shown. An empty list hides the whole menu block.
     */
    @Override
    public void getFunctionSuccess(HomeFunctionBtnBean mHomeFunctionBtnBean) {
        this.mHomeFunctionBtnBean = mHomeFunctionBtnBean;
        List<HomeFunctionBtnBean.DataBean> data = mHomeFunctionBtnBean.getData();
        // getData() is used without a null check, so a reply with no data list fails here.
        if (data.size() > 0) {
            rlHomeTab.setVisibility(View.VISIBLE);
            homeMenuAdapter = new HomeMenuAdapter(getActivity(), data);
            int count = data.size();
            if (count > 5) {
                rl_scroller.setVisibility(View.VISIBLE);
            } else {
                rl_scroller.setVisibility(View.GONE);
            }
            gv_menu.setAdapter(homeMenuAdapter);
            int numColumns = data.size();
            LogUtils.e("count:" + count);
            LogUtils.e("columns:" + numColumns);
            // On a 1080-pixel screen at density 3, (1080 - 60) / 5 gives 204-pixel columns. Eight
            // items then make a 1632-pixel grid, wider than the screen.
            int columnWidth = (int) ((double) (UIUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 20)) / 5);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(columnWidth * numColumns, ViewGroup.LayoutParams.WRAP_CONTENT);
            gv_menu.setLayoutParams(layoutParams);
            gv_menu.setStretchMode(GridView.NO_STRETCH);
            gv_menu.setColumnWidth(columnWidth);
            gv_menu.setNumColumns(numColumns);
            gv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Map<String,String> map = new HashMap<>();
                    map.put("icon",NewHomeFragment.this.mHomeFunctionBtnBean.getData().get(position).getTitle());
                    UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(),"FIRSTPAGE-kingkong",map);
                    // The link is appended to the base host returned by HostManager.changeHost,
                    // and the item is looked up by position in the stored menu result.
                    Intent intent = WebX5Activity.getInstance(mActivity, HostManager.INSTANCE.changeHost("https://m.app-host.example") + NewHomeFragment.this.mHomeFunctionBtnBean.getData().get(position).getLink_url(),true);
                    startActivity(intent);
                }
            });
            if (count > 5) {
                // distance is the width hidden past the first five columns, which is the furthest
                // the row can scroll: eight 204-pixel columns give 612.
                double distance = (double) (columnWidth * (count - 5));
                double tabLength = DensityUtils.dp2px(getActivity(), 12);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) v_scroller.getLayoutParams();
                hsv_scroll.setDistanceListener(new DistanceHorizontalScrollView.DistanceListener() {
                    @Override
                    public void onScrollChanged(int x, int y, int oldX, int oldY) {
                        // The indicator moves in proportion to the scroll across a 12 dp track. At
                        // 36 pixels of track and x = 306 of 612, the ratio is 0.5 and the left
                        // margin 18.
                        double ratio = (double) x / distance;
                        int margin = (int) (tabLength * ratio);
                        param.leftMargin = margin;
                        v_scroller.setLayoutParams(param);
                    }
                });
            }
        } else {
            rlHomeTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFunctionExp() {
        rlHomeTab.setVisibility(View.GONE);
    }

    @Override
    public void getFunctionFail() {
        rlHomeTab.setVisibility(View.GONE);
    }

    /**
     * Only the first entry is used, so an empty list would throw on get(0).
     */
    @Override
    public void getHomeActivitySuccess(HomeBannerActivityBean bean) {
        imgActivity.setVisibility(View.VISIBLE);
        final HomeBannerActivityBean.DataBean dataBean = bean.getData().get(0);
        String url = dataBean.getAct_pic();
        if(null != url){
            // A value without an http prefix, such as a scheme-less address starting with "//",
            // has "http:" put in front before Glide loads it.
            if(!url.startsWith("http")){
                url = "http:" + url;
            }
        }
        Glide.with(getActivity())
                .load(url)
                .apply(new RequestOptions()
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image))
                .into(imgActivity);

        imgActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.checkNetworkState() != 0) {
                    UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "FIRSTPAGE-advertisement");
                    Intent intent = WebX5Activity.getInstance(mActivity, dataBean.getAct_url(),true);
                    startActivity(intent);
                }else {
                    showNoNetDialog();
                }
            }
        });
    }

    @Override
    public void getRecommandProductSuccess(HomeProductRecommandBean bean) {
        // Fills at most two slots, entries 0 and 1, and ignores the rest. An empty list hides the
        // section title row instead.
        final List<HomeProductRecommandBean.DataBean> dataList = bean.getData();
        if (dataList.size() > 0) {
            if (dataList.size() > 0) {
                Glide.with(getActivity()).load(dataList.get(0).getPicture()).into(iv_product_left);
                iv_product_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetUtil.checkNetworkState() != 0) {
                            // The size is checked again at click time because the click handler
                            // keeps its own reference to the list.
                            if (dataList.size() > 0){
                                Intent intent = WebX5Activity.getInstance(mActivity, dataList.get(0).getUrl(),true);
                                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "FIRSTPAGE-recommend");
                                startActivity(intent);
                            }
                        }else {
                            showNoNetDialog();
                        }
                    }
                });
            }
            if (dataList.size() > 1) {
                Glide.with(getActivity())
                        .load(dataList.get(1).getPicture())
                        .apply(new RequestOptions()
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image))
                        .into(iv_product_right);
                iv_product_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetUtil.checkNetworkState() != 0) {
                            if (dataList.size() > 1){
                                Intent intent = WebX5Activity.getInstance(mActivity, dataList.get(1).getUrl(),true);
                                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "FIRSTPAGE-recommend");
                                startActivity(intent);
                            }
                        }else {
                            showNoNetDialog();
                        }
                    }
                });
            }
        } else {
            ll_activity_title.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHomeAdSuccess(final HomeAdBean homeAdBean) {
        // Status 1 shows the ad dialog and status 2 the activity dialog; any other status shows
        // nothing.
        if (homeAdBean.getData().getStatusX() == 1) {
            DialogUtils.showAdDialog(getActivity(), homeAdBean.getData().getImage(), homeAdBean.getData().getLink(), homeAdBean.getData().getForce_show(), homeAdBean.getData().getCouponCnt(), homeAdBean.getData().getLotteryCode(), new DialogUtils.CallBack() {
                @Override
                public void go(String url) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("url",url);
                    UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "FIRSTPAGE-popup",map);
                    Intent intent = WebX5Activity.getInstance(mActivity, url);
                    startActivity(intent);
                }

                @Override
                public void showReward(String rewardCode) {
                    // The ad's link is stored before the reward request so getRewardSuccess can
                    // hand it to the reward dialog later.
                    rewardLink = homeAdBean.getData().getLink();
                    getReward(rewardCode);
                }
            });
        } else if (homeAdBean.getData().getStatusX() == 2) {//双十一活动
            // A new activity dialog is only created when none exists or the previous one is no
            // longer showing, so repeated resumes do not stack dialogs.
            if(null == activityDialog){
                showActivityDialog(homeAdBean);
            } else {
                if (!activityDialog.isShowing()) {
                    showActivityDialog(homeAdBean);
                }
            }
        }
    }

    /**
     * Asks for the reward behind the given code; the result arrives in getRewardSuccess.
     */
    private void getReward(String rewardCode) {
        RewardPresenter presenter = new RewardPresenter(getActivity());
        presenter.setOnRewardListener(this);
        presenter.getReward(rewardCode);
    }

    private Dialog activityDialog;
    /**
     * Same guard as the caller, so a direct call also cannot stack a second dialog on one that is
     * showing.
     */
    private void showActivityDialog(final HomeAdBean homeAdBean) {
        if (null == activityDialog || !activityDialog.isShowing()) {
            activityDialog = HomeDoubleElevenActivityDialog.createDialog(getActivity(),
                    homeAdBean.getData().getImg(), new HomeDoubleElevenActivityDialog.CallBack() {
                        @Override
                        public void onClickMyAward() {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("url", homeAdBean.getData().getUrl());
                            UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "FIRSTPAGE-popup", map);
                            Intent intent = WebX5Activity.getInstance(mActivity, homeAdBean.getData().getUrl());
                            startActivity(intent);
                        }

                        @Override
                        public void onClickShare() {
                            // Sharing needs the share image: it is loaded into a bitmap off the
                            // main thread first and used as the message thumbnail. With no share
                            // image, the share button does nothing.
                            if (!TextUtils.isEmpty(homeAdBean.getData().getShare_img())) {
                                RxHelper.doThreadImage(homeAdBean.getData().getShare_img(), new RxHelper.OnSuccessListener() {
                                    @Override
                                    public void success(Bitmap bitmap) {
                                        jumpWxMiniProgram(homeAdBean.getData().getShare_url(), homeAdBean.getData().getShare_title(), homeAdBean.getData().getShare_content(), bitmap);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Builds a mini program message from the given page path, title, description and thumbnail and
     * sends it to a chat through the WeChat SDK. A new API instance is created and registered on
     * every call.
     */
    private void jumpWxMiniProgram(String path, String title, String content, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://m.app-host.example/team/index/index"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = content;               // 小程序消息desc
        msg.setThumbImage(bitmap);                                                                                     // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;            //分享到会话
        api.sendReq(req);
    }

    @Override
    public void getHomeNoticeSuccess(HomeNoticeBean bean) {
        int count = bean.getData();
        // The badge needs a count above zero and a login; the login flag here defaults to true
        // when it has never been stored.
        if ((boolean) SpUtil.get("isLogin", true) && count > 0) {
            tv_home_msg.setVisibility(View.VISIBLE);
        } else {
            tv_home_msg.setVisibility(View.GONE);
        }
        // The count is stored and also pushed to the launcher shortcut badge.
        SpUtil.put("noticeCount", count);
        AppShortCutUtil.setCount(count, getActivity());
        // The notice reply also stops the refresh spinner, which may be earlier than the fixed
        // one-second stop.
        refreshLayout.finishRefresh();
    }

    /**
     * 设置当前tab是否选中状态
     *
     * @param tab
     * @param selected
     */
    private void showTab(TabLayout.Tab tab, boolean selected) {
        // Each tab must already carry the tab_home custom view, which holds tv_tab_title. A
        // selected tab gets the selected state and bold text, an unselected one normal text.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
        if (selected) {
            textView.setSelected(true);
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setSelected(false);
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void getHomeTabTitleSuccess(List<HomeTabItemBean> list, final ArrayList<ArrayList<TabFilterBean>> mainFilterList) {
        // Builds one TabItemFragment per title item and the pager and tab strip for them. It also
        // sets the filter drawer adapter on the filter list delivered with the titles.
        this.mainFilterList = mainFilterList;
        //1.初始化tab标题
        ArrayList<String> tabTitles = new ArrayList<>();

        //2.初始化viewpager的fragment
        final List<Fragment> list_fragment = new ArrayList<>();
        list_fragment.clear();
        for (HomeTabItemBean item : list) {
            tabTitles.add(item.label_name);
            list_fragment.add(TabItemFragment.newInstance(item.id));
        }
        adapter_baoxian = new MyFragmentAdapter(getChildFragmentManager(), list_fragment, tabTitles);
        viewpager_baoxian.setAdapter(adapter_baoxian);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        viewpager_baoxian.setOffscreenPageLimit(3);
        // setupWithViewPager recreates all tabs from the adapter, which is why the custom views
        // are set in the loop after it and not before.
        tablayout_baoxian.setupWithViewPager(viewpager_baoxian);
        for (int i = 0; i < adapter_baoxian.getCount(); i++) {
            TabLayout.Tab tab = tablayout_baoxian.getTabAt(i);
            tab.setCustomView(R.layout.tab_home);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            // The first tab starts bold because the pager opens on page 0 and no select event
            // fires for it.
            if(i == 0){
                showTab(tab, true);
            } else {
                showTab(tab, false);
            }
            textView.setText(tabTitles.get(i));
        }
        tablayout_baoxian.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //计算tab的高度
        tablayout_baoxian.post(new Runnable() {
            @Override
            public void run() {
                viewpager_baoxian.setAdjustHeight(tablayout_baoxian.getHeight());
            }
        });
        viewpager_baoxian.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pos) {
                // The selected page becomes currentFragment, which drives refresh, load-more and
                // the floating home view logic.
                if (list_fragment.get(pos) instanceof TabItemFragment) {
                    currentFragment = (TabItemFragment) list_fragment.get(pos);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // currentFragment is set to page 0 directly, since onPageSelected does not fire for the
        // starting page.
        if (list_fragment.size() > 0 && list_fragment.get(0) instanceof TabItemFragment) {
            currentFragment = (TabItemFragment) list_fragment.get(0);
        }
        // The adapter gets the same list object as mainFilterList, so cancelSelect's changes reach
        // it through notifyDataSetChanged.
        mMainFilterTabAdapter = new MainFilterTabAdapter(getActivity(), this.mainFilterList);
        recyclerViewFilter.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewFilter.setAdapter(mMainFilterTabAdapter);
    }

    @Override
    public void getHomeMsgList(final HomeNoticeListBean homeNoticeListBean) {
        if (homeNoticeListBean.getData().size() > 0) {
            llMessage.setVisibility(View.VISIBLE);
            bulletinFirstView.setAdapter(new FirstHomeMsgAdapter(getActivity(), homeNoticeListBean.getData()));
            llMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the bulletin row opens the first notice's jump link,
                    // whichever notice is on screen at that moment.
                    jumpGuestAction(homeNoticeListBean.getData().get(0).getJump_url());
                }
            });
        } else {
            llMessage.setVisibility(View.GONE);
        }
    }

    private void jumpGuestAction(String url) {
                Intent intent = WebX5Activity.getInstance(mActivity, url,true);
                startActivity(intent);
    }

    /**
     * Slides a view in from one parent width to the right over 500 ms, accelerating.
     * outToRightAnimation below is the mirror slide out.
     */
    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    @Override
    public void getHomeUpdateSuccess(ApkUpdateBean bean) {
        // The dialog appears only if this version code was not marked ignored and is higher than
        // the installed code. The code is compared as a string to the ignored value and parsed as
        // an int for the version test, so a non-numeric code makes Integer.parseInt throw.
        String ignoreVersion = (String)SpUtil.get("IgnoreVersion", "");
        if (!ignoreVersion.equals(bean.getData().getVersion_code()) && AppUtil.getVerCode(JssApplication.app) < Integer.parseInt(bean.getData().getVersion_code())) {
            mUpdateUrl = bean.getData().getApk_url();
            showUpdateDialog(bean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // 处理 ServicePermissionHelper 的权限结果
        if (servicePermissionHelper != null && getActivity() != null) {
            // Results the helper handles are consumed here and go no further.
            if (servicePermissionHelper.handlePermissionResult(requestCode, grantResults, getActivity(), 
                    API.kefuUrl)) {
                return;
            }
        }
        
        // 处理原有的权限请求（存储权限）
        if (requestCode == REQUEST_PERMISSION) {
            // Only the first permission and result are checked; the code assumes grantResults has
            // at least as many entries as permissions.
            if (permissions.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 权限被拒绝
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToastLong("您没有授权，安装不了咯");
                }
            }
        }
    }

    /**
     * Builds a non-cancelable update dialog with a scrolling text body capped at 250 dp. The size
     * is parsed as a byte count for formatting, so a non-numeric size makes Long.parseLong throw.
     * With type "2" the dialog also offers ignore and later buttons; otherwise update is the only
     * button, since back presses and outside taps are blocked.
     */
    private void showUpdateDialog(ApkUpdateBean apkUpdateBean) {
        final AlertDialog logoutDialog = new AlertDialog.Builder(getActivity()).create();
        logoutDialog.setTitle(apkUpdateBean.getData().getTitle());
        logoutDialog.setCancelable(false);
        logoutDialog.setCanceledOnTouchOutside(false);
        float density = getActivity().getResources().getDisplayMetrics().density;
        TextView textView = new TextView(getActivity());
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setVerticalScrollBarEnabled(true);
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_81));
        textView.setTextSize(16);
        textView.setMaxHeight((int) (density * 250));
        logoutDialog.setView(textView, (int) (25 * density), (int) (15 * density), (int) (25 * density), 0);
        String sizeString = Formatter.formatShortFileSize(getActivity(), Long.parseLong(apkUpdateBean.getData().getSize()));
        String content = String.format("最新版本：%1$s\n新版本大小：%2$s\n\n更新内容\n%3$s", apkUpdateBean.getData().getVersion_name(), sizeString, apkUpdateBean.getData().getDesc());
        textView.setText(content);

        if (apkUpdateBean.getData().getType().equals("2")) {
            logoutDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "忽略该版", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Saves this version code as ignored, which getHomeUpdateSuccess compares
                    // against on later checks.
                    SpUtil.put("IgnoreVersion", "" + apkUpdateBean.getData().getVersion_code());
                    logoutDialog.dismiss();
                }
            });
            logoutDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    logoutDialog.dismiss();
                }
            });
        }

        logoutDialog.setButton(AlertDialog.BUTTON_POSITIVE, "立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A finishing activity gets no download dialog, but the update dialog is still
                // dismissed.
                if (!getActivity().isFinishing()) {
                    showDownloadDialog();
                }
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
        // The buttons are styled only after show(), because AlertDialog builds its button views
        // when the dialog is first shown.
        Button btnNeutral = logoutDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        Button btnPositive = logoutDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = logoutDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        btnNeutral.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnNeutral.setTextSize(14);
        btnNegative.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnNegative.setTextSize(14);
        btnPositive.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnPositive.setTextSize(14);
    }

    /**
     * The horizontal progress dialog has to exist before downloadApk starts, since the download
     * listener writes progress into progressDialog.
     */
    public void showDownloadDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("正在下载...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setCancelable(false);
        //设置水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        downloadApk();
    }

    private void downloadApk() {
        // The file name is the text after the last slash, so a path ending in b.apk gives "b.apk".
        // A URL with no slash gives lastIndexOf -1, start 0, and the whole URL is used.
        String fileName = mUpdateUrl.substring(mUpdateUrl.lastIndexOf("/") + 1);
        // Downloads into the app cache directory with the MD5 check off. Both a finished download
        // and an existing file close the dialog and start installation through the app's file
        // provider authority.
        FcDownload.getInstance(getActivity()).url(mUpdateUrl)
                .apkPath(getActivity().getCacheDir().getAbsolutePath())
                .apkName(fileName)
                .isCheckMd5(false)
                .listener(new DownloadListener() {
                    @Override
                    public void onProgress(DownloadProgress progress) {
                        progressDialog.setProgress(progress.getProgress());
                    }

                    @Override
                    public void onError(Throwable t) {
                        progressDialog.dismiss();
                        showToastShort("网络异常，更新失败，请稍后再试");
                    }

                    @Override
                    public void onCompleted(String filePath) {
                        progressDialog.dismiss();
                        DownloadHelper.installAPK(getActivity(), filePath, "com.mellavo.jsspro.provider");
                    }

                    @Override
                    public void onExist(String filePath) {
                        progressDialog.dismiss();
                        DownloadHelper.installAPK(getActivity(), filePath, "com.mellavo.jsspro.provider");
                    }
                }).start();
    }

    @Override
    public void getHomeSearchSuccess(HomeSearchContentBean bean) {
        // The hint changes only for non-empty content, so the layout's hint stays otherwise.
        searchContent = bean.getData().getContent();
        if(!TextUtils.isEmpty(searchContent)){
            edittext_shouye.setHint(searchContent);
        }
    }

    @Override
    public void getPosterSuccess(PosterBean bean) {
        // Only items with a non-empty preview image go to the banner. With a single item, auto
        // play and manual looping are turned off so one image does not cycle onto itself.
        if(null != bean.getData() && null != bean.getData().getList() && bean.getData().getList().size() > 0){
            List<PosterBannerBean> data = new ArrayList<>();
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                String url = bean.getData().getList().get(i).getTpl_pic_show();
                if (!TextUtils.isEmpty(url)) {
                    data.add(new PosterBannerBean(url, "", "",false));
                }
            }
            if(data.size() == 1){
                posterBanner.setAutoPlayAble(false);
                posterBanner.setHandLoop(false);
            }
            // The holder creator is also given the two top background views, alongside the banner
            // images.
            CommonImageHolderCreator creator = new CommonImageHolderCreator(getActivity(),imgTop,img_bg_activity2);
            posterBanner.setBannerData(data,creator);
            posterBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    Intent intent = WebX5Activity.getInstance(mActivity, API.homePosterUrl);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void getFriendSuccess(FriendBean bean) {
        // Shows only the first post: its HTML content through Html.fromHtml and its pictures in
        // the grid. An empty or missing list leaves the section as it was.
        if(null != bean.getData() && null != bean.getData().getList() && bean.getData().getList().size() > 0){
            FriendBean.FriendItemBean friendItemBean = bean.getData().getList().get(0);
            tvPyqContent.setText(Html.fromHtml(friendItemBean.getContent()));
            PyqImageAdapter pyqImageAdapter = new PyqImageAdapter(getActivity());
            pyqImageAdapter.setNewData(friendItemBean.getPicture());
            rvHomeImage.setAdapter(pyqImageAdapter);
            rvHomeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = WebX5Activity.getInstance(mActivity, API.homePyqUrl);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void getHotPaperSuccess(HotPaperBean bean) {
        // The hot paper list fills the adapter only when the reply has items; tapping the list
        // opens the hot paper page.
        if(null != bean.getData() && null != bean.getData().getList() && bean.getData().getList().size() > 0){
            HotPaperAdapter hotPaperAdapter = new HotPaperAdapter(getActivity());
            hotPaperAdapter.setNewData(bean.getData().getList());
            rvPaper.setAdapter(hotPaperAdapter);
            rvPaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = WebX5Activity.getInstance(mActivity, API.homeHotPaperUrl);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void getRewardSuccess(RewardBean bean) {
        // Any exception while showing the reward dialog is caught and ignored, so a failure here
        // does not reach the caller.
        try {
            DialogUtils.showReward(getActivity(),bean, rewardLink, new DialogUtils.CallBack() {
                @Override
                public void go(String url) {
                    Intent intent = WebX5Activity.getInstance(mActivity, url);
                    startActivity(intent);
                }

                @Override
                public void showReward(String rewardCode) {

                }
            });
        }catch (Exception e){

        }
    }

    /**
     * 获取用户统计数据成功
     */
    @Override
    public void getUserStatSuccess(UserStatBean bean) {
        // 绩效视图不存在时直接返回
        if (homePerformanceView == null) {
            return;
        }
        
        // The panel is hidden when the data is null or when sale, renewal and team are all null.
        // Hiding changes which background applies, so the theme's top image is loaded again.
        // Otherwise the panel is shown and filled through HomePerformanceDataHelper.
        UserStatBean.DataBean data = bean.getData();
        LogUtils.e("getUserStatSuccess - data: " + data);
        
        // 检查 data 是否为空
        if (data == null) {
            LogUtils.e("getUserStatSuccess - data is null, hiding homePerformanceView");
            homePerformanceView.setVisibility(View.GONE);
            // 绩效板块隐藏时也更新背景
            if (themeData != null) {
                String imageUrl = themeData.getIndex_pic();
                if (!TextUtils.isEmpty(imageUrl)) {
                    showTopBg(imageUrl);
                }
            }
            return;
        }
        
        // 检查 sale、renewal、team 三个字段是否都为 null
        boolean hasData = data.getSale() != null || data.getRenewal() != null || data.getTeam() != null;
        
        LogUtils.e("getUserStatSuccess - hasData: " + hasData + ", sale: " + data.getSale() + ", renewal: " + data.getRenewal() + ", team: " + data.getTeam());
        
        if (!hasData) {
            LogUtils.e("getUserStatSuccess - all fields are null, hiding homePerformanceView");
            homePerformanceView.setVisibility(View.GONE);
            // 绩效板块隐藏时也更新背景
            if (themeData != null) {
                String imageUrl = themeData.getIndex_pic();
                if (!TextUtils.isEmpty(imageUrl)) {
                    showTopBg(imageUrl);
                }
            }
            return;
        }
        
        LogUtils.e("getUserStatSuccess - showing homePerformanceView");
        // 显示绩效板块并更新统计数据
        homePerformanceView.setVisibility(View.VISIBLE);
        HomePerformanceDataHelper helper = new HomePerformanceDataHelper(getActivity(), homePerformanceView);
        helper.setData(data);
    }

    /**
     * 获取用户统计数据失败
     */
    @Override
    public void getUserStatFail() {
        // Failure only logs; the panel keeps whatever visibility and values it had before.
        LogUtils.e("获取用户统计数据失败");
    }

    /**
     * 获取主题配置成功
     */
    @Override
    public void getHomeThemeSuccess(HomeThemeBean bean) {
        // A reply without data changes nothing, and the banner may still set the background.
        // Otherwise the theme is stored, its top image is loaded, and the panel gets the small and
        // big images and the font color.
        if (null != bean.getData()) {
            themeData = bean.getData();
            LogUtils.e("主题配置数据: small=" + themeData.getIndex_data_agentwork_small() +
                    ", big=" + themeData.getIndex_data_agentwork_big() +
                    ", color=" + themeData.getIndex_data_agentwork_font_color() +
                    ", topBg=" + themeData.getIndex_pic());

            if (!TextUtils.isEmpty(themeData.getIndex_pic())) {
                showTopBg(themeData.getIndex_pic());
            }
            // 设置主题配置到 HomePerformanceView
            if (homePerformanceView != null) {
                homePerformanceView.setThemeConfig(
                        themeData.getIndex_data_agentwork_small(),
                        themeData.getIndex_data_agentwork_big(),
                        themeData.getIndex_data_agentwork_font_color()
                );
            }
        }
    }
    @Override
    protected int setLayoutId() {
        // Layout inflated by the base fragment for this page.
        return R.layout.fragement_home_new;
    }
}
