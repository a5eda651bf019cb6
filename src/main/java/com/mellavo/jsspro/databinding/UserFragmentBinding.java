/*
 * Gathers the forty views of R.layout.user_fragment, under a FrameLayout root, into one object
 * whose fields never change, so a screen can reach its toolbar, refresh layout, scroll view, menu
 * list and many text and image views by field. The inflate overloads create the tree and hand its
 * root to bind. bind resolves the ids one at a time in a fixed order and constructs the binding
 * only after every lookup succeeds. The first unresolved id aborts binding with a
 * NullPointerException carrying its resource name, so a layout edit that drops or renames any of
 * these ids fails at bind time.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UserFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast to use it as the content
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null once bind returns, because the private constructor is reached
   * only after all forty lookups succeed; callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clHeadImage;

  @NonNull
  public final ConstraintLayout clUserTop;

  @NonNull
  public final ImageView imgMyCard;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivMeSetting;

  @NonNull
  public final ImageView ivMeTitleSetting;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipHeadImage;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Typed as the app's StickyScrollView; the layout's meScrollView view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final StickyScrollView meScrollView;

  /**
   * SmartRefreshLayout from the com.scwang.smartrefresh library; the same exact-type rule applies
   * to refreshUserLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshUserLayout;

  @NonNull
  public final RelativeLayout rlLayoutMyCard;

  @NonNull
  public final RelativeLayout rlTips;

  /**
   * Only located here; this class sets no adapter or layout manager, so the caller must do so
   * before items can show.
   */
  @NonNull
  public final RecyclerView rvMeMenu;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must declare the
   * appcompat class or the assignment fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssetDesc;

  @NonNull
  public final TextView tvBrokerageMoney;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionUse;

  @NonNull
  public final TextView tvHealthOrder;

  @NonNull
  public final TextView tvMeCarInsurance;

  @NonNull
  public final TextView tvMeGroupInsurance;

  @NonNull
  public final TextView tvMeIncome;

  @NonNull
  public final TextView tvMeInsurance;

  @NonNull
  public final TextView tvPersonCompany;

  @NonNull
  public final TextView tvScoreNumber;

  @NonNull
  public final TextView tvShowTip;

  @NonNull
  public final TextView tvSignIcon;

  @NonNull
  public final TextView tvTakeCash;

  @NonNull
  public final TextView tvUserName;

  /**
   * Despite its v prefix, vAsset is declared ImageView, so the layout's v_asset must be an
   * ImageView.
   */
  @NonNull
  public final ImageView vAsset;

  /**
   * Typed as plain View, so any widget under v_function satisfies bind and only its absence can
   * fail.
   */
  @NonNull
  public final View vFunction;

  /**
   * Also plain View, with the same rule as vFunction.
   */
  @NonNull
  public final View vFunctionFour;

  /**
   * Unlike vFunction and vFunctionFour, vFunctionUse is a ConstraintLayout, so a layout change to
   * another container type breaks bind.
   */
  @NonNull
  public final ConstraintLayout vFunctionUse;

  /**
   * Private, so instances come only from bind and the all-found rule holds.
   */
  private UserFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHeadImage, @NonNull ConstraintLayout clUserTop,
      @NonNull ImageView imgMyCard, @NonNull ImageView ivHeadImage, @NonNull ImageView ivMeSetting,
      @NonNull ImageView ivMeTitleSetting, @NonNull ImageView ivService,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVipHeadImage,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAward, @NonNull LinearLayout llCash,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llScore,
      @NonNull StickyScrollView meScrollView, @NonNull SmartRefreshLayout refreshUserLayout,
      @NonNull RelativeLayout rlLayoutMyCard, @NonNull RelativeLayout rlTips,
      @NonNull RecyclerView rvMeMenu, @NonNull Toolbar toolbar, @NonNull TextView tvAssetDesc,
      @NonNull TextView tvBrokerageMoney, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvFunction, @NonNull TextView tvFunctionUse, @NonNull TextView tvHealthOrder,
      @NonNull TextView tvMeCarInsurance, @NonNull TextView tvMeGroupInsurance,
      @NonNull TextView tvMeIncome, @NonNull TextView tvMeInsurance,
      @NonNull TextView tvPersonCompany, @NonNull TextView tvScoreNumber,
      @NonNull TextView tvShowTip, @NonNull TextView tvSignIcon, @NonNull TextView tvTakeCash,
      @NonNull TextView tvUserName, @NonNull ImageView vAsset, @NonNull View vFunction,
      @NonNull View vFunctionFour, @NonNull ConstraintLayout vFunctionUse) {
    // Plain reference assignments; no view is copied, reparented or configured.
    this.rootView = rootView;
    this.clHeadImage = clHeadImage;
    this.clUserTop = clUserTop;
    this.imgMyCard = imgMyCard;
    this.ivHeadImage = ivHeadImage;
    this.ivMeSetting = ivMeSetting;
    this.ivMeTitleSetting = ivMeTitleSetting;
    this.ivService = ivService;
    this.ivTopBg = ivTopBg;
    this.ivVipHeadImage = ivVipHeadImage;
    this.llAccount = llAccount;
    this.llAward = llAward;
    this.llCash = llCash;
    this.llIncome = llIncome;
    this.llScore = llScore;
    this.meScrollView = meScrollView;
    this.refreshUserLayout = refreshUserLayout;
    this.rlLayoutMyCard = rlLayoutMyCard;
    this.rlTips = rlTips;
    this.rvMeMenu = rvMeMenu;
    this.toolbar = toolbar;
    this.tvAssetDesc = tvAssetDesc;
    this.tvBrokerageMoney = tvBrokerageMoney;
    this.tvCouponNumber = tvCouponNumber;
    this.tvFunction = tvFunction;
    this.tvFunctionUse = tvFunctionUse;
    this.tvHealthOrder = tvHealthOrder;
    this.tvMeCarInsurance = tvMeCarInsurance;
    this.tvMeGroupInsurance = tvMeGroupInsurance;
    this.tvMeIncome = tvMeIncome;
    this.tvMeInsurance = tvMeInsurance;
    this.tvPersonCompany = tvPersonCompany;
    this.tvScoreNumber = tvScoreNumber;
    this.tvShowTip = tvShowTip;
    this.tvSignIcon = tvSignIcon;
    this.tvTakeCash = tvTakeCash;
    this.tvUserName = tvUserName;
    this.vAsset = vAsset;
    this.vFunction = vFunction;
    this.vFunctionFour = vFunctionFour;
    this.vFunctionUse = vFunctionUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached and has no parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams; addView then attaches it, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried survives the break and reaches the
    // throw below.
    int id;
    // Lookups run in field order and the first null breaks out; if tv_show_tip is absent, the
    // earlier lookups succeed, id stays R.id.tv_show_tip, and the remaining seven ids are never
    // checked.
    missingId: {
      id = R.id.cl_head_image;
      // findViewById is generic, so the cast to ConstraintLayout happens at this assignment; a
      // view of the wrong type throws ClassCastException instead of breaking to the missing-id
      // path.
      ConstraintLayout clHeadImage = rootView.findViewById(id);
      if (clHeadImage == null) {
        break missingId;
      }

      // Ids mix camelCase and underscore spellings, so each R.id constant must match the layout's
      // spelling exactly.
      id = R.id.clUserTop;
      ConstraintLayout clUserTop = rootView.findViewById(id);
      if (clUserTop == null) {
        break missingId;
      }

      id = R.id.imgMyCard;
      ImageView imgMyCard = rootView.findViewById(id);
      if (imgMyCard == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_me_setting;
      ImageView ivMeSetting = rootView.findViewById(id);
      if (ivMeSetting == null) {
        break missingId;
      }

      id = R.id.iv_me_title_setting;
      ImageView ivMeTitleSetting = rootView.findViewById(id);
      if (ivMeTitleSetting == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_head_image;
      ImageView ivVipHeadImage = rootView.findViewById(id);
      if (ivVipHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = rootView.findViewById(id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = rootView.findViewById(id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      // Lookup of the app's StickyScrollView; a view of another class here fails with
      // ClassCastException.
      id = R.id.meScrollView;
      StickyScrollView meScrollView = rootView.findViewById(id);
      if (meScrollView == null) {
        break missingId;
      }

      id = R.id.refreshUserLayout;
      SmartRefreshLayout refreshUserLayout = rootView.findViewById(id);
      if (refreshUserLayout == null) {
        break missingId;
      }

      id = R.id.rl_layoutMyCard;
      RelativeLayout rlLayoutMyCard = rootView.findViewById(id);
      if (rlLayoutMyCard == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = rootView.findViewById(id);
      if (rlTips == null) {
        break missingId;
      }

      // RecyclerView lookup; its adapter state is untouched.
      id = R.id.rvMeMenu;
      RecyclerView rvMeMenu = rootView.findViewById(id);
      if (rvMeMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_asset_desc;
      TextView tvAssetDesc = rootView.findViewById(id);
      if (tvAssetDesc == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_money;
      TextView tvBrokerageMoney = rootView.findViewById(id);
      if (tvBrokerageMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = rootView.findViewById(id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_function_use;
      TextView tvFunctionUse = rootView.findViewById(id);
      if (tvFunctionUse == null) {
        break missingId;
      }

      id = R.id.tv_health_order;
      TextView tvHealthOrder = rootView.findViewById(id);
      if (tvHealthOrder == null) {
        break missingId;
      }

      id = R.id.tv_me_car_insurance;
      TextView tvMeCarInsurance = rootView.findViewById(id);
      if (tvMeCarInsurance == null) {
        break missingId;
      }

      id = R.id.tv_me_group_insurance;
      TextView tvMeGroupInsurance = rootView.findViewById(id);
      if (tvMeGroupInsurance == null) {
        break missingId;
      }

      id = R.id.tv_me_income;
      TextView tvMeIncome = rootView.findViewById(id);
      if (tvMeIncome == null) {
        break missingId;
      }

      id = R.id.tv_me_insurance;
      TextView tvMeInsurance = rootView.findViewById(id);
      if (tvMeInsurance == null) {
        break missingId;
      }

      id = R.id.tvPersonCompany;
      TextView tvPersonCompany = rootView.findViewById(id);
      if (tvPersonCompany == null) {
        break missingId;
      }

      id = R.id.tv_score_number;
      TextView tvScoreNumber = rootView.findViewById(id);
      if (tvScoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_show_tip;
      TextView tvShowTip = rootView.findViewById(id);
      if (tvShowTip == null) {
        break missingId;
      }

      id = R.id.tv_sign_icon;
      TextView tvSignIcon = rootView.findViewById(id);
      if (tvSignIcon == null) {
        break missingId;
      }

      id = R.id.tv_take_cash;
      TextView tvTakeCash = rootView.findViewById(id);
      if (tvTakeCash == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The ImageView cast for v_asset happens at this assignment.
      id = R.id.v_asset;
      ImageView vAsset = rootView.findViewById(id);
      if (vAsset == null) {
        break missingId;
      }

      // Typed as View, so no narrowing cast applies here.
      id = R.id.v_function;
      View vFunction = rootView.findViewById(id);
      if (vFunction == null) {
        break missingId;
      }

      id = R.id.v_function_four;
      View vFunctionFour = rootView.findViewById(id);
      if (vFunctionFour == null) {
        break missingId;
      }

      // Last lookup; passing it means all forty ids resolved under rootView.
      id = R.id.v_function_use;
      ConstraintLayout vFunctionUse = rootView.findViewById(id);
      if (vFunctionUse == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose top element changes type fails here even
      // with every child present.
      return new UserFragmentBinding((FrameLayout) rootView, clHeadImage, clUserTop, imgMyCard,
          ivHeadImage, ivMeSetting, ivMeTitleSetting, ivService, ivTopBg, ivVipHeadImage, llAccount,
          llAward, llCash, llIncome, llScore, meScrollView, refreshUserLayout, rlLayoutMyCard,
          rlTips, rvMeMenu, toolbar, tvAssetDesc, tvBrokerageMoney, tvCouponNumber, tvFunction,
          tvFunctionUse, tvHealthOrder, tvMeCarInsurance, tvMeGroupInsurance, tvMeIncome,
          tvMeInsurance, tvPersonCompany, tvScoreNumber, tvShowTip, tvSignIcon, tvTakeCash,
          tvUserName, vAsset, vFunction, vFunctionFour, vFunctionUse);
    }
    // getResourceName renders the numeric id as package:type/name, so the message shows which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
