/*
 * Wraps the views of the activity_home_shop layout, rooted in a FrameLayout, as typed public final
 * fields so callers need no lookups of their own. Both inflate overloads inflate the layout and
 * hand its root to bind. bind fetches each child by id in a fixed sequence and builds the instance
 * through the private constructor only after every fetch succeeds. The first id that returns null
 * ends bind with a NullPointerException carrying that id's resource name. The fields are assigned
 * once and never change.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.NoScrollListView;
import com.mellavo.jsspro.view.StickyScrollView;

public final class ActivityHomeShopBinding implements ViewBinding {
  /**
   * Stays private; getRoot returns it. It is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView backImg;

  /**
   * Held as a TextView, not a Button, so only TextView members are reachable. The lookup accepts
   * any TextView subclass, Button included.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout floatLayout;

  /**
   * Also a TextView despite the Btn suffix; the same rule as for closeBtn applies.
   */
  @NonNull
  public final TextView funcBtn;

  @NonNull
  public final ImageView funcImg;

  @NonNull
  public final ImageView imageChaxun;

  @NonNull
  public final ImageView imageDianhua;

  /**
   * A LinearLayout, not an ImageView, whatever the name suggests. Code that expects image methods
   * on it will not compile.
   */
  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final ImageView imageWeixin;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView imgStyle;

  @NonNull
  public final FrameLayout leftTitleLayout;

  @NonNull
  public final TextView listEmptyInfo;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final Button loginWeixinBtn;

  /**
   * Typed as the project's NoScrollListView, so the layout must use that class under id mShopList
   * or bind fails on the assignment.
   */
  @NonNull
  public final NoScrollListView mShopList;

  @NonNull
  public final LinearLayout mShopListEmpty;

  /**
   * Must be the project's StickyScrollView under id meScrollView, for the same reason.
   */
  @NonNull
  public final StickyScrollView meScrollView;

  @NonNull
  public final LinearLayout midlLayoutToolBar;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numberTxt;

  @NonNull
  public final FrameLayout rightTitleLayout;

  /**
   * Typed LinearLayout. Changing the layout's class for rlayout means changing this field, the
   * constructor and bind together.
   */
  @NonNull
  public final LinearLayout rlayout;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ImageView shopImagelogo;

  @NonNull
  public final TextView shopTextviewname;

  @NonNull
  public final TextView shopTextviewqianm;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * A ProgressBar that bind looks up like every other child. It must exist in the layout even when
   * hidden, since findViewById also finds views that are not visible.
   */
  @NonNull
  public final ProgressBar titleProBar;

  @NonNull
  public final TextView titleSort;

  @NonNull
  public final TextView titleStyle;

  @NonNull
  public final TextView titleTxt;

  /**
   * The androidx appcompat Toolbar, per the import. A platform android.widget.Toolbar under id
   * toolbar is a different class and would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayoutToolBar;

  /**
   * Only bind calls this, after all lookups pass. Runs of same-typed parameters, such as
   * titleSort, titleStyle and titleTxt, mean a swapped argument in bind still compiles but
   * attaches views to the wrong fields. Keep the call's order identical to this list.
   */
  private ActivityHomeShopBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImg,
      @NonNull ImageView backImg, @NonNull TextView closeBtn, @NonNull RelativeLayout container,
      @NonNull LinearLayout floatLayout, @NonNull TextView funcBtn, @NonNull ImageView funcImg,
      @NonNull ImageView imageChaxun, @NonNull ImageView imageDianhua,
      @NonNull LinearLayout imageView, @NonNull ImageView imageWeixin, @NonNull ImageView imgSort,
      @NonNull ImageView imgStyle, @NonNull FrameLayout leftTitleLayout,
      @NonNull TextView listEmptyInfo, @NonNull LinearLayout loginLayout,
      @NonNull Button loginWeixinBtn, @NonNull NoScrollListView mShopList,
      @NonNull LinearLayout mShopListEmpty, @NonNull StickyScrollView meScrollView,
      @NonNull LinearLayout midlLayoutToolBar, @NonNull TextView nameTxt,
      @NonNull TextView numberTxt, @NonNull FrameLayout rightTitleLayout,
      @NonNull LinearLayout rlayout, @NonNull Button scanBtn, @NonNull Button searchBtn,
      @NonNull ImageView shopImagelogo, @NonNull TextView shopTextviewname,
      @NonNull TextView shopTextviewqianm, @NonNull LinearLayout sortLayout,
      @NonNull LinearLayout styleLayout, @NonNull RelativeLayout titleBar,
      @NonNull ProgressBar titleProBar, @NonNull TextView titleSort, @NonNull TextView titleStyle,
      @NonNull TextView titleTxt, @NonNull Toolbar toolbar, @NonNull LinearLayout topLayoutToolBar) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.backImg = backImg;
    this.closeBtn = closeBtn;
    this.container = container;
    this.floatLayout = floatLayout;
    this.funcBtn = funcBtn;
    this.funcImg = funcImg;
    this.imageChaxun = imageChaxun;
    this.imageDianhua = imageDianhua;
    this.imageView = imageView;
    this.imageWeixin = imageWeixin;
    this.imgSort = imgSort;
    this.imgStyle = imgStyle;
    this.leftTitleLayout = leftTitleLayout;
    this.listEmptyInfo = listEmptyInfo;
    this.loginLayout = loginLayout;
    this.loginWeixinBtn = loginWeixinBtn;
    this.mShopList = mShopList;
    this.mShopListEmpty = mShopListEmpty;
    this.meScrollView = meScrollView;
    this.midlLayoutToolBar = midlLayoutToolBar;
    this.nameTxt = nameTxt;
    this.numberTxt = numberTxt;
    this.rightTitleLayout = rightTitleLayout;
    this.rlayout = rlayout;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.shopImagelogo = shopImagelogo;
    this.shopTextviewname = shopTextviewname;
    this.shopTextviewqianm = shopTextviewqianm;
    this.sortLayout = sortLayout;
    this.styleLayout = styleLayout;
    this.titleBar = titleBar;
    this.titleProBar = titleProBar;
    this.titleSort = titleSort;
    this.titleStyle = titleStyle;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
    this.topLayoutToolBar = topLayoutToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. The root's layout_ attributes then have no container to be
    // resolved against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only serves to create the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_home_shop, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, after inflation. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was attached. A layout lacking a view
    // therefore still throws after addView has already added the root.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Control leaves this block through a break only, since its last statement returns.
    missingId: {
      id = R.id.avatarImg;
      // Each lookup's result type comes from the variable, so a view of the wrong class throws
      // ClassCastException here rather than breaking to the error path.
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.floatLayout;
      LinearLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.funcBtn;
      TextView funcBtn = rootView.findViewById(id);
      if (funcBtn == null) {
        break missingId;
      }

      id = R.id.funcImg;
      ImageView funcImg = rootView.findViewById(id);
      if (funcImg == null) {
        break missingId;
      }

      // Underscored ids such as image_chaxun are stored in camel-case fields such as imageChaxun.
      // Renaming either side means editing the id here and the field, constructor and call
      // together.
      id = R.id.image_chaxun;
      ImageView imageChaxun = rootView.findViewById(id);
      if (imageChaxun == null) {
        break missingId;
      }

      id = R.id.image_dianhua;
      ImageView imageDianhua = rootView.findViewById(id);
      if (imageDianhua == null) {
        break missingId;
      }

      id = R.id.image_view;
      LinearLayout imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_weixin;
      ImageView imageWeixin = rootView.findViewById(id);
      if (imageWeixin == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.img_style;
      ImageView imgStyle = rootView.findViewById(id);
      if (imgStyle == null) {
        break missingId;
      }

      id = R.id.leftTitleLayout;
      FrameLayout leftTitleLayout = rootView.findViewById(id);
      if (leftTitleLayout == null) {
        break missingId;
      }

      id = R.id.listEmptyInfo;
      TextView listEmptyInfo = rootView.findViewById(id);
      if (listEmptyInfo == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginWeixinBtn;
      Button loginWeixinBtn = rootView.findViewById(id);
      if (loginWeixinBtn == null) {
        break missingId;
      }

      id = R.id.mShopList;
      NoScrollListView mShopList = rootView.findViewById(id);
      if (mShopList == null) {
        break missingId;
      }

      id = R.id.mShopListEmpty;
      LinearLayout mShopListEmpty = rootView.findViewById(id);
      if (mShopListEmpty == null) {
        break missingId;
      }

      id = R.id.meScrollView;
      StickyScrollView meScrollView = rootView.findViewById(id);
      if (meScrollView == null) {
        break missingId;
      }

      id = R.id.midlLayoutToolBar;
      LinearLayout midlLayoutToolBar = rootView.findViewById(id);
      if (midlLayoutToolBar == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.numberTxt;
      TextView numberTxt = rootView.findViewById(id);
      if (numberTxt == null) {
        break missingId;
      }

      id = R.id.rightTitleLayout;
      FrameLayout rightTitleLayout = rootView.findViewById(id);
      if (rightTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlayout;
      LinearLayout rlayout = rootView.findViewById(id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      Button scanBtn = rootView.findViewById(id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shop_imagelogo;
      ImageView shopImagelogo = rootView.findViewById(id);
      if (shopImagelogo == null) {
        break missingId;
      }

      id = R.id.shop_textviewname;
      TextView shopTextviewname = rootView.findViewById(id);
      if (shopTextviewname == null) {
        break missingId;
      }

      id = R.id.shop_textviewqianm;
      TextView shopTextviewqianm = rootView.findViewById(id);
      if (shopTextviewqianm == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = rootView.findViewById(id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.styleLayout;
      LinearLayout styleLayout = rootView.findViewById(id);
      if (styleLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleProBar;
      ProgressBar titleProBar = rootView.findViewById(id);
      if (titleProBar == null) {
        break missingId;
      }

      id = R.id.title_sort;
      TextView titleSort = rootView.findViewById(id);
      if (titleSort == null) {
        break missingId;
      }

      id = R.id.title_style;
      TextView titleStyle = rootView.findViewById(id);
      if (titleStyle == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayoutToolBar;
      LinearLayout topLayoutToolBar = rootView.findViewById(id);
      if (topLayoutToolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException here after all lookups pass. Argument order must match the
      // constructor's parameter order.
      return new ActivityHomeShopBinding((FrameLayout) rootView, avatarImg, backImg, closeBtn,
          container, floatLayout, funcBtn, funcImg, imageChaxun, imageDianhua, imageView,
          imageWeixin, imgSort, imgStyle, leftTitleLayout, listEmptyInfo, loginLayout,
          loginWeixinBtn, mShopList, mShopListEmpty, meScrollView, midlLayoutToolBar, nameTxt,
          numberTxt, rightTitleLayout, rlayout, scanBtn, searchBtn, shopImagelogo, shopTextviewname,
          shopTextviewqianm, sortLayout, styleLayout, titleBar, titleProBar, titleSort, titleStyle,
          titleTxt, toolbar, topLayoutToolBar);
    }
    // Only the first missing id is named. If both scanBtn and toolbar are absent, scanBtn is
    // checked first, so the message ends in id/scanBtn and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of inflate or bind are
    // not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
