/*
 * Assigns UserFragment's view fields from views found by id under a root view supplied by the
 * caller, and unbind nulls them all again. Every lookup is required and typed: a missing id, or a
 * view whose class does not match, such as a toolbar that is not the androidx Toolbar or a refresh
 * container that is not SmartRefreshLayout, makes construction throw. unbind clears target before
 * the fields, so a second call throws rather than repeating.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Only an explicit root is accepted here, because a fragment has no window of its own to take a
   * decor view from. The caller must pass the fragment's inflated view so that every id below can
   * be found beneath it.
   */
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first failure. Fields before it are already set,
    // fields after it keep their old values, and the quoted name appears in the exception message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view must be the app's StickyScrollView class, not just any scroll view, or the typed
    // lookup fails.
    target.meScrollView = Utils.findRequiredViewAsType(source, R.id.meScrollView, "field 'meScrollView'", StickyScrollView.class);
    target.tv_sign_icon = Utils.findRequiredViewAsType(source, R.id.tv_sign_icon, "field 'tv_sign_icon'", TextView.class);
    target.tvPersonCompany = Utils.findRequiredViewAsType(source, R.id.tvPersonCompany, "field 'tvPersonCompany'", TextView.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.ll_income = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'll_income'", LinearLayout.class);
    target.ll_cash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'll_cash'", LinearLayout.class);
    target.tv_take_cash = Utils.findRequiredViewAsType(source, R.id.tv_take_cash, "field 'tv_take_cash'", TextView.class);
    target.tv_me_insurance = Utils.findRequiredViewAsType(source, R.id.tv_me_insurance, "field 'tv_me_insurance'", TextView.class);
    target.tv_me_group_insurance = Utils.findRequiredViewAsType(source, R.id.tv_me_group_insurance, "field 'tv_me_group_insurance'", TextView.class);
    target.tv_me_car_insurance = Utils.findRequiredViewAsType(source, R.id.tv_me_car_insurance, "field 'tv_me_car_insurance'", TextView.class);
    target.iv_me_setting = Utils.findRequiredViewAsType(source, R.id.iv_me_setting, "field 'iv_me_setting'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.iv_me_title_setting = Utils.findRequiredViewAsType(source, R.id.iv_me_title_setting, "field 'iv_me_title_setting'", ImageView.class);
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
    target.tv_show_tip = Utils.findRequiredViewAsType(source, R.id.tv_show_tip, "field 'tv_show_tip'", TextView.class);
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_me_income = Utils.findRequiredViewAsType(source, R.id.tv_me_income, "field 'tv_me_income'", TextView.class);
    target.tv_brokerage_money = Utils.findRequiredViewAsType(source, R.id.tv_brokerage_money, "field 'tv_brokerage_money'", TextView.class);
    target.tv_coupon_number = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'tv_coupon_number'", TextView.class);
    target.tv_score_number = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'tv_score_number'", TextView.class);
    target.ll_award = Utils.findRequiredViewAsType(source, R.id.ll_award, "field 'll_award'", LinearLayout.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
    target.rl_layoutMyCard = Utils.findRequiredViewAsType(source, R.id.rl_layoutMyCard, "field 'rl_layoutMyCard'", RelativeLayout.class);
    target.v_asset = Utils.findRequiredViewAsType(source, R.id.v_asset, "field 'v_asset'", ImageView.class);
    // Requires the layout to declare SmartRefreshLayout itself for this id.
    target.refreshUserLayout = Utils.findRequiredViewAsType(source, R.id.refreshUserLayout, "field 'refreshUserLayout'", SmartRefreshLayout.class);
    target.iv_vip_head_image = Utils.findRequiredViewAsType(source, R.id.iv_vip_head_image, "field 'iv_vip_head_image'", ImageView.class);
    target.tv_health_order = Utils.findRequiredViewAsType(source, R.id.tv_health_order, "field 'tv_health_order'", TextView.class);
    // The cast requires a ConstraintLayout here, while the rows above use LinearLayout or
    // RelativeLayout as declared.
    target.clUserTop = Utils.findRequiredViewAsType(source, R.id.clUserTop, "field 'clUserTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A null target means unbind already ran, and a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases views the fragment object would otherwise keep after its view is
    // gone. Each field set in the constructor has a matching reset here, and a field added there
    // needs one too.
    target.toolbar = null;
    target.meScrollView = null;
    target.tv_sign_icon = null;
    target.tvPersonCompany = null;
    target.ll_account = null;
    target.ll_income = null;
    target.ll_cash = null;
    target.tv_take_cash = null;
    target.tv_me_insurance = null;
    target.tv_me_group_insurance = null;
    target.tv_me_car_insurance = null;
    target.iv_me_setting = null;
    target.ivService = null;
    target.iv_me_title_setting = null;
    target.rl_tips = null;
    target.tv_show_tip = null;
    target.iv_head_image = null;
    target.tv_user_name = null;
    target.tv_me_income = null;
    target.tv_brokerage_money = null;
    target.tv_coupon_number = null;
    target.tv_score_number = null;
    target.ll_award = null;
    target.ll_score = null;
    target.iv_top_bg = null;
    target.rl_layoutMyCard = null;
    target.v_asset = null;
    target.refreshUserLayout = null;
    target.iv_vip_head_image = null;
    target.tv_health_order = null;
    target.clUserTop = null;
  }
}
