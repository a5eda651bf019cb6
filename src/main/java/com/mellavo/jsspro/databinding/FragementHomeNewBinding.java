/*
 * Binds the views of the fragement_home_new layout, whose root must be a DrawerLayout, to typed
 * final fields so callers can reach each widget without their own findViewById calls. Callers get
 * an instance from one of the two inflate overloads, which inflate the layout and hand its root to
 * bind, or they call bind directly on a root they inflated themselves. bind looks up each view by
 * ID, and the private constructor only copies the found references into the fields, so an instance
 * exists only after every lookup has succeeded. A missing view ends binding with a
 * NullPointerException that names the ID, so no partly filled binding is ever returned. getRoot
 * returns the DrawerLayout root, which is also exposed as drawerlayoutCela.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.DistanceHorizontalScrollView;
import com.mellavo.jsspro.view.ExpandAwareSmartRefreshLayout;
import com.mellavo.jsspro.view.HomePerformanceView;
import com.mellavo.jsspro.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.mellavo.jsspro.view.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

import me.bakumon.library.view.BulletinView;

/**
 * View Binding功能
 * 文件名称: FragementHomeNewBinding
 */
public final class FragementHomeNewBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, returned by getRoot. bind fills it with the same
     * object it stores in drawerlayoutCela, so the two fields always refer to one DrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Like every public view field below, this is final and set once by the constructor from a
     * lookup in bind that was checked for null. A field therefore cannot be reassigned and is
     * never null on a built binding.
     */
    @NonNull
    public final BulletinView bulletinFirstView;
    @NonNull
    public final CheckBox cbEye;
    @NonNull
    public final ConstraintLayout clHotPaper;
    @NonNull
    public final ConstraintLayout clPoster;
    @NonNull
    public final ConstraintLayout clPyq;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout clTopLeft;
    @NonNull
    public final ConstraintLayout clTopRight;
    /**
     * Not found through findViewById. bind casts the root view itself to DrawerLayout, so this is
     * the same reference as rootView and getRoot().
     */
    @NonNull
    public final DrawerLayout drawerlayoutCela;
    @NonNull
    public final EditText edittextShouye;
    @NonNull
    public final FrameLayout flEye;
    @NonNull
    public final GridView gvMenu;
    @NonNull
    public final TextView homeButtonQueding;
    @NonNull
    public final TextView homeButtonQuxiao;
    @NonNull
    public final HomePerformanceView homePerformanceView;
    @NonNull
    public final ExpandAwareSmartRefreshLayout homeRefreshLayout;
    @NonNull
    public final DistanceHorizontalScrollView hsvScroll;
    @NonNull
    public final ImageView icSettingBackNew;
    @NonNull
    public final ImageView imagewXiaoxi;
    @NonNull
    public final ImageView imgActivity;
    @NonNull
    public final ImageView imgBgActivity2;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final ImageView ivDrawerClose;
    @NonNull
    public final ImageView ivHomeService;
    @NonNull
    public final ImageView ivMachine;
    @NonNull
    public final ImageView ivProductLeft;
    @NonNull
    public final ImageView ivProductRight;
    @NonNull
    public final LinearLayout llActivityTitle;
    @NonNull
    public final LinearLayout llHomeTab;
    /**
     * Declared as RelativeLayout, so the view carrying this ID in the layout must be a
     * RelativeLayout or a subclass for the typed lookup in bind to succeed.
     */
    @NonNull
    public final RelativeLayout llMessage;
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final XBanner posterBanner;
    @NonNull
    public final RecyclerView recyclerViewFilter;
    @NonNull
    public final RelativeLayout relativelayoutShaixuan;
    @NonNull
    public final RelativeLayout rlHomeTab;
    @NonNull
    public final RelativeLayout rlProductMore;
    @NonNull
    public final RelativeLayout rlScroller;
    @NonNull
    public final RelativeLayout rlSearchTop;
    @NonNull
    public final RecyclerView rvHomeImage;
    @NonNull
    public final RecyclerView rvPaper;
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final TabLayout tablayoutBaoxian;
    /**
     * Also typed as RelativeLayout. Changing the view type in the layout means changing this field
     * type and the matching lookup in bind together.
     */
    @NonNull
    public final RelativeLayout tlTopOne;
    @NonNull
    public final TextView topTips;
    @NonNull
    public final TextView tvHomeMsg;
    @NonNull
    public final TextView tvHotTitle;
    @NonNull
    public final TextView tvPosterTitle;
    @NonNull
    public final TextView tvPyqContent;
    @NonNull
    public final TextView tvPyqTitle;
    @NonNull
    public final TextView tvShaixun;
    /**
     * Typed as plain View, so its lookup accepts any kind of view under that ID. Callers must cast
     * it themselves to use anything beyond the View API.
     */
    @NonNull
    public final View vScroller;
    @NonNull
    public final ConsecutiveViewPager viewpagerBaoxian;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * view has been found. Many neighbouring parameters share a type, such as the run of
     * ImageViews, so swapping two arguments in bind would still compile but would bind the wrong
     * widgets to the fields.
     */
    private FragementHomeNewBinding(@NonNull DrawerLayout rootView, @NonNull BulletinView bulletinFirstView,
            @NonNull CheckBox cbEye, @NonNull ConstraintLayout clHotPaper, @NonNull ConstraintLayout clPoster,
            @NonNull ConstraintLayout clPyq, @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clTopLeft,
            @NonNull ConstraintLayout clTopRight, @NonNull DrawerLayout drawerlayoutCela,
            @NonNull EditText edittextShouye, @NonNull FrameLayout flEye, @NonNull GridView gvMenu,
            @NonNull TextView homeButtonQueding, @NonNull TextView homeButtonQuxiao,
            @NonNull HomePerformanceView homePerformanceView,
            @NonNull ExpandAwareSmartRefreshLayout homeRefreshLayout,
            @NonNull DistanceHorizontalScrollView hsvScroll, @NonNull ImageView icSettingBackNew,
            @NonNull ImageView imagewXiaoxi, @NonNull ImageView imgActivity,
            @NonNull ImageView imgBgActivity2, @NonNull ImageView imgTop, @NonNull ImageView ivDrawerClose,
            @NonNull ImageView ivHomeService, @NonNull ImageView ivMachine,
            @NonNull ImageView ivProductLeft, @NonNull ImageView ivProductRight,
            @NonNull LinearLayout llActivityTitle, @NonNull LinearLayout llHomeTab,
            @NonNull RelativeLayout llMessage, @NonNull LinearLayout llProduct,
            @NonNull XBanner posterBanner, @NonNull RecyclerView recyclerViewFilter,
            @NonNull RelativeLayout relativelayoutShaixuan,
            @NonNull RelativeLayout rlHomeTab,
            @NonNull RelativeLayout rlProductMore,
            @NonNull RelativeLayout rlScroller,
            @NonNull RelativeLayout rlSearchTop,
            @NonNull RecyclerView rvHomeImage,
            @NonNull RecyclerView rvPaper,
            @NonNull ConsecutiveScrollerLayout scrollerLayout,
            @NonNull TabLayout tablayoutBaoxian,
            @NonNull RelativeLayout tlTopOne,
            @NonNull TextView topTips,
            @NonNull TextView tvHomeMsg,
            @NonNull TextView tvHotTitle,
            @NonNull TextView tvPosterTitle,
            @NonNull TextView tvPyqContent,
            @NonNull TextView tvPyqTitle,
            @NonNull TextView tvShaixun,
            @NonNull View vScroller,
            @NonNull ConsecutiveViewPager viewpagerBaoxian) {
        // Plain field copies with no checks; non-null values depend entirely on bind checking each
        // lookup before it gets here.
        this.rootView = rootView;
        this.bulletinFirstView = bulletinFirstView;
        this.cbEye = cbEye;
        this.clHotPaper = clHotPaper;
        this.clPoster = clPoster;
        this.clPyq = clPyq;
        this.clTitle = clTitle;
        this.clTopLeft = clTopLeft;
        this.clTopRight = clTopRight;
        this.drawerlayoutCela = drawerlayoutCela;
        this.edittextShouye = edittextShouye;
        this.flEye = flEye;
        this.gvMenu = gvMenu;
        this.homeButtonQueding = homeButtonQueding;
        this.homeButtonQuxiao = homeButtonQuxiao;
        this.homePerformanceView = homePerformanceView;
        this.homeRefreshLayout = homeRefreshLayout;
        this.hsvScroll = hsvScroll;
        this.icSettingBackNew = icSettingBackNew;
        this.imagewXiaoxi = imagewXiaoxi;
        this.imgActivity = imgActivity;
        this.imgBgActivity2 = imgBgActivity2;
        this.imgTop = imgTop;
        this.ivDrawerClose = ivDrawerClose;
        this.ivHomeService = ivHomeService;
        this.ivMachine = ivMachine;
        this.ivProductLeft = ivProductLeft;
        this.ivProductRight = ivProductRight;
        this.llActivityTitle = llActivityTitle;
        this.llHomeTab = llHomeTab;
        this.llMessage = llMessage;
        this.llProduct = llProduct;
        this.posterBanner = posterBanner;
        this.recyclerViewFilter = recyclerViewFilter;
        this.relativelayoutShaixuan = relativelayoutShaixuan;
        this.rlHomeTab = rlHomeTab;
        this.rlProductMore = rlProductMore;
        this.rlScroller = rlScroller;
        this.rlSearchTop = rlSearchTop;
        this.rvHomeImage = rvHomeImage;
        this.rvPaper = rvPaper;
        this.scrollerLayout = scrollerLayout;
        this.tablayoutBaoxian = tablayoutBaoxian;
        this.tlTopOne = tlTopOne;
        this.topTips = topTips;
        this.tvHomeMsg = tvHomeMsg;
        this.tvHotTitle = tvHotTitle;
        this.tvPosterTitle = tvPosterTitle;
        this.tvPyqContent = tvPyqContent;
        this.tvPyqTitle = tvPyqTitle;
        this.tvShaixun = tvShaixun;
        this.vScroller = vScroller;
        this.viewpagerBaoxian = viewpagerBaoxian;
    }

    /**
     * Narrows the View return type of ViewBinding to DrawerLayout, so callers can use drawer
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
     * the root element's layout_ attributes, so whoever later adds the returned root to a
     * container supplies its layout params.
     */
    @NonNull
    public static FragementHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView after inflation. With attachToParent false, parent may be null and is used
     * only while inflating.
     */
    @NonNull
    public static FragementHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps LayoutInflater from attaching the view itself. The call then
        // returns the inflated DrawerLayout rather than the parent, and the parent still supplies
        // LayoutParams that match its own type.
        View root = inflater.inflate(R.layout.fragement_home_new, parent, false);
        if (attachToParent) {
            // Attachment happens before bind and does not affect it, because bind only searches
            // downward from root. A binding failure after this line therefore leaves root already
            // added to parent.
            parent.addView(root);
        }
        // Every path through inflate ends here, so inflated roots get the same checks and the same
        // exception as a direct call to bind.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout or an equivalent DrawerLayout. findViewById
     * searches the view and all its descendants, so views may sit at any depth, but the root
     * itself is cast, not looked up.
     */
    @NonNull
    public static FragementHomeNewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts binding.
        int id;
        // A labeled block rather than a chain of nested ifs: each break jumps straight past the
        // return to the throw. The id variable still holds the ID of the lookup that failed, which
        // is what the error message reports.
        missingId: {
            // The order of lookups decides which ID is reported. If both bulletinFirstView and
            // cbEye are absent, only bulletinFirstView appears in the exception, because the break
            // happens on the first null.
            id = R.id.bulletinFirstView;
            BulletinView bulletinFirstView = rootView.findViewById(id);
            if (bulletinFirstView == null) {
                break missingId;
            }

            id = R.id.cbEye;
            CheckBox cbEye = rootView.findViewById(id);
            if (cbEye == null) {
                break missingId;
            }

            id = R.id.clHotPaper;
            ConstraintLayout clHotPaper = rootView.findViewById(id);
            if (clHotPaper == null) {
                break missingId;
            }

            id = R.id.clPoster;
            ConstraintLayout clPoster = rootView.findViewById(id);
            if (clPoster == null) {
                break missingId;
            }

            id = R.id.clPyq;
            ConstraintLayout clPyq = rootView.findViewById(id);
            if (clPyq == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.clTopLeft;
            ConstraintLayout clTopLeft = rootView.findViewById(id);
            if (clTopLeft == null) {
                break missingId;
            }

            id = R.id.clTopRight;
            ConstraintLayout clTopRight = rootView.findViewById(id);
            if (clTopRight == null) {
                break missingId;
            }

            // No null check is needed because rootView is itself the view. A root that is not a
            // DrawerLayout fails here with ClassCastException, not with the missing-view
            // exception, and only after the eight lookups above have succeeded.
            DrawerLayout drawerlayoutCela = (DrawerLayout) rootView;

            // Resource IDs with underscores map to camelCase field names, for example
            // edittext_shouye becomes edittextShouye. Renaming the ID in the layout changes both
            // this R.id constant and the field name.
            id = R.id.edittext_shouye;
            EditText edittextShouye = rootView.findViewById(id);
            if (edittextShouye == null) {
                break missingId;
            }

            id = R.id.flEye;
            FrameLayout flEye = rootView.findViewById(id);
            if (flEye == null) {
                break missingId;
            }

            id = R.id.gv_menu;
            GridView gvMenu = rootView.findViewById(id);
            if (gvMenu == null) {
                break missingId;
            }

            id = R.id.home_button_queding;
            TextView homeButtonQueding = rootView.findViewById(id);
            if (homeButtonQueding == null) {
                break missingId;
            }

            id = R.id.home_button_quxiao;
            TextView homeButtonQuxiao = rootView.findViewById(id);
            if (homeButtonQuxiao == null) {
                break missingId;
            }

            id = R.id.homePerformanceView;
            HomePerformanceView homePerformanceView = rootView.findViewById(id);
            if (homePerformanceView == null) {
                break missingId;
            }

            id = R.id.homeRefreshLayout;
            ExpandAwareSmartRefreshLayout homeRefreshLayout = rootView.findViewById(id);
            if (homeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.hsv_scroll;
            // The lookup is typed, so a view under this ID that is not a
            // DistanceHorizontalScrollView fails with ClassCastException at the assignment. That
            // error is separate from the null check below, which only catches an absent ID.
            DistanceHorizontalScrollView hsvScroll = rootView.findViewById(id);
            if (hsvScroll == null) {
                break missingId;
            }

            id = R.id.ic_setting_back_new;
            ImageView icSettingBackNew = rootView.findViewById(id);
            if (icSettingBackNew == null) {
                break missingId;
            }

            id = R.id.imagew_xiaoxi;
            ImageView imagewXiaoxi = rootView.findViewById(id);
            if (imagewXiaoxi == null) {
                break missingId;
            }

            id = R.id.imgActivity;
            ImageView imgActivity = rootView.findViewById(id);
            if (imgActivity == null) {
                break missingId;
            }

            id = R.id.img_bg_activity2;
            ImageView imgBgActivity2 = rootView.findViewById(id);
            if (imgBgActivity2 == null) {
                break missingId;
            }

            id = R.id.imgTop;
            ImageView imgTop = rootView.findViewById(id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ivDrawerClose;
            ImageView ivDrawerClose = rootView.findViewById(id);
            if (ivDrawerClose == null) {
                break missingId;
            }

            id = R.id.ivHomeService;
            ImageView ivHomeService = rootView.findViewById(id);
            if (ivHomeService == null) {
                break missingId;
            }

            id = R.id.ivMachine;
            ImageView ivMachine = rootView.findViewById(id);
            if (ivMachine == null) {
                break missingId;
            }

            id = R.id.iv_product_left;
            ImageView ivProductLeft = rootView.findViewById(id);
            if (ivProductLeft == null) {
                break missingId;
            }

            id = R.id.iv_product_right;
            ImageView ivProductRight = rootView.findViewById(id);
            if (ivProductRight == null) {
                break missingId;
            }

            id = R.id.ll_activity_title;
            LinearLayout llActivityTitle = rootView.findViewById(id);
            if (llActivityTitle == null) {
                break missingId;
            }

            id = R.id.ll_home_tab;
            LinearLayout llHomeTab = rootView.findViewById(id);
            if (llHomeTab == null) {
                break missingId;
            }

            id = R.id.llMessage;
            // Same typed-lookup rule: a LinearLayout under this ID would throw ClassCastException
            // here rather than break to the missing-view report, so only the absent-view case
            // produces the message below.
            RelativeLayout llMessage = rootView.findViewById(id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.ll_product;
            LinearLayout llProduct = rootView.findViewById(id);
            if (llProduct == null) {
                break missingId;
            }

            id = R.id.posterBanner;
            // XBanner comes from an external library, so this lookup only succeeds if the layout
            // declares exactly that class or a subclass under this ID.
            XBanner posterBanner = rootView.findViewById(id);
            if (posterBanner == null) {
                break missingId;
            }

            id = R.id.recyclerViewFilter;
            RecyclerView recyclerViewFilter = rootView.findViewById(id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            id = R.id.relativelayout_shaixuan;
            RelativeLayout relativelayoutShaixuan = rootView.findViewById(id);
            if (relativelayoutShaixuan == null) {
                break missingId;
            }

            id = R.id.rlHomeTab;
            RelativeLayout rlHomeTab = rootView.findViewById(id);
            if (rlHomeTab == null) {
                break missingId;
            }

            id = R.id.rlProductMore;
            RelativeLayout rlProductMore = rootView.findViewById(id);
            if (rlProductMore == null) {
                break missingId;
            }

            id = R.id.rl_scroller;
            RelativeLayout rlScroller = rootView.findViewById(id);
            if (rlScroller == null) {
                break missingId;
            }

            id = R.id.rlSearchTop;
            RelativeLayout rlSearchTop = rootView.findViewById(id);
            if (rlSearchTop == null) {
                break missingId;
            }

            id = R.id.rvHomeImage;
            RecyclerView rvHomeImage = rootView.findViewById(id);
            if (rvHomeImage == null) {
                break missingId;
            }

            id = R.id.rvPaper;
            RecyclerView rvPaper = rootView.findViewById(id);
            if (rvPaper == null) {
                break missingId;
            }

            id = R.id.scrollerLayout;
            // The custom scrolling container and the view pager bound at the end are separate
            // lookups. bind only checks that each exists; it does not check how they are nested in
            // the layout.
            ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
            if (scrollerLayout == null) {
                break missingId;
            }

            id = R.id.tablayout_baoxian;
            TabLayout tablayoutBaoxian = rootView.findViewById(id);
            if (tablayoutBaoxian == null) {
                break missingId;
            }

            id = R.id.tlTopOne;
            RelativeLayout tlTopOne = rootView.findViewById(id);
            if (tlTopOne == null) {
                break missingId;
            }

            id = R.id.topTips;
            TextView topTips = rootView.findViewById(id);
            if (topTips == null) {
                break missingId;
            }

            id = R.id.tv_home_msg;
            TextView tvHomeMsg = rootView.findViewById(id);
            if (tvHomeMsg == null) {
                break missingId;
            }

            id = R.id.tvHotTitle;
            TextView tvHotTitle = rootView.findViewById(id);
            if (tvHotTitle == null) {
                break missingId;
            }

            id = R.id.tvPosterTitle;
            TextView tvPosterTitle = rootView.findViewById(id);
            if (tvPosterTitle == null) {
                break missingId;
            }

            id = R.id.tvPyqContent;
            TextView tvPyqContent = rootView.findViewById(id);
            if (tvPyqContent == null) {
                break missingId;
            }

            id = R.id.tvPyqTitle;
            TextView tvPyqTitle = rootView.findViewById(id);
            if (tvPyqTitle == null) {
                break missingId;
            }

            id = R.id.tvShaixun;
            TextView tvShaixun = rootView.findViewById(id);
            if (tvShaixun == null) {
                break missingId;
            }

            id = R.id.v_scroller;
            // Because the target type is View, any view with this ID passes, so only an absent ID
            // can fail this step.
            View vScroller = rootView.findViewById(id);
            if (vScroller == null) {
                break missingId;
            }

            id = R.id.viewpager_baoxian;
            // Last lookup; the code only goes on to construct the binding once this one also
            // succeeds.
            ConsecutiveViewPager viewpagerBaoxian = rootView.findViewById(id);
            if (viewpagerBaoxian == null) {
                break missingId;
            }

            // rootView is passed twice in effect: once cast as the root and once as
            // drawerlayoutCela, which was cast from the same object. The argument order must match
            // the constructor's parameter list position by position.
            return new FragementHomeNewBinding((DrawerLayout) rootView, bulletinFirstView, cbEye, clHotPaper,
                    clPoster, clPyq, clTitle, clTopLeft, clTopRight, drawerlayoutCela, edittextShouye, flEye, gvMenu,
                    homeButtonQueding, homeButtonQuxiao, homePerformanceView, homeRefreshLayout, hsvScroll,
                    icSettingBackNew, imagewXiaoxi, imgActivity, imgBgActivity2, imgTop, ivDrawerClose,
                    ivHomeService, ivMachine, ivProductLeft, ivProductRight, llActivityTitle, llHomeTab,
                    llMessage, llProduct, posterBanner, recyclerViewFilter, relativelayoutShaixuan, rlHomeTab, rlProductMore, rlScroller, rlSearchTop, rvHomeImage, rvPaper, scrollerLayout, tablayoutBaoxian, tlTopOne, topTips, tvHomeMsg, tvHotTitle, tvPosterTitle, tvPyqContent, tvPyqTitle, tvShaixun, vScroller, viewpagerBaoxian);
        }
        // Reached only through a break above, because a complete bind returns inside the block.
        // getResourceName gives the "package:type/entry" form, so a missing cbEye reports
        // "com.mellavo.jsspro:id/cbEye".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull contract on bind and both inflate
        // overloads. A caller that wants to survive an incomplete layout must catch this
        // exception, since no binding object exists to inspect.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
