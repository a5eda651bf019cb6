/*
 * Binds the views of a MeFragment's inflated layout into the fragment's fields, then clears them
 * again. The constructor looks up each view id inside the source view and assigns the result to
 * the matching field on the target. unbind() nulls those same fields and drops its own reference
 * to the fragment, so the fragment no longer holds views after teardown. The constructor must run
 * before the fragment reads any bound field, and unbind() may be called only once per binding
 * instance.
 */
package com.mellavo.jsspro.activities.me;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.StickyScrollView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind() sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MeFragment target;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // The AsType variant also casts the found view to the given class and fails if the layout's
    // view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    // The view with this id must be a StickyScrollView or a subclass of it, not a plain
    // ScrollView.
    target.meScrollView = Utils.findRequiredViewAsType(source, R.id.meScrollView, "field 'meScrollView'", StickyScrollView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    // Plain findRequiredView performs no cast, so any view type at this id binds as a View.
    target.myBalanceLayout = Utils.findRequiredView(source, R.id.myBalanceLayout, "field 'myBalanceLayout'");
    target.myRewardLayout = Utils.findRequiredView(source, R.id.myRewardLayout, "field 'myRewardLayout'");
    target.voucherLayout = Utils.findRequiredView(source, R.id.voucherLayout, "field 'voucherLayout'");
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.withdrawalsItemBtn = Utils.findRequiredViewAsType(source, R.id.withdrawalsItemBtn, "field 'withdrawalsItemBtn'", TextView.class);
    target.myOrderItemLayout = Utils.findRequiredView(source, R.id.myOrderItemLayout, "field 'myOrderItemLayout'");
    target.myOrderItemLayout1 = Utils.findRequiredView(source, R.id.myOrderItemLayout1, "field 'myOrderItemLayout1'");
    target.myOrderInfoTxt1 = Utils.findRequiredViewAsType(source, R.id.myOrderInfoTxt1, "field 'myOrderInfoTxt1'", TextView.class);
    target.myGroupOrderItemLayout = Utils.findRequiredView(source, R.id.myGroupOrderItemLayout, "field 'myGroupOrderItemLayout'");
    target.settingItemBtn = Utils.findRequiredView(source, R.id.settingItemBtn, "field 'settingItemBtn'");
    target.myOrderInfoTxt = Utils.findRequiredViewAsType(source, R.id.myOrderInfoTxt, "field 'myOrderInfoTxt'", TextView.class);
    target.roleItemBtn = Utils.findRequiredViewAsType(source, R.id.roleItemBtn, "field 'roleItemBtn'", TextView.class);
    target.helpItemBtn = Utils.findRequiredViewAsType(source, R.id.helpItemBtn, "field 'helpItemBtn'", TextView.class);
    target.questionItemBtn = Utils.findRequiredViewAsType(source, R.id.questionItemBtn, "field 'questionItemBtn'", TextView.class);
    target.capionItemBtn = Utils.findRequiredViewAsType(source, R.id.capionItemBtn, "field 'capionItemBtn'", TextView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatarImg, "field 'avatarImg'", ImageView.class);
    target.versionTxt = Utils.findRequiredViewAsType(source, R.id.versionTxt, "field 'versionTxt'", TextView.class);
    target.urlTxt = Utils.findRequiredViewAsType(source, R.id.urlTxt, "field 'urlTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobileTxt, "field 'mobileTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.numberTxt, "field 'numberTxt'", TextView.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balanceTxt, "field 'balanceTxt'", TextView.class);
    target.brokerageMonthTxt = Utils.findRequiredViewAsType(source, R.id.brokerageMonthTxt, "field 'brokerageMonthTxt'", TextView.class);
    target.incometicketCountTxt = Utils.findRequiredViewAsType(source, R.id.incometicketCountTxt, "field 'incometicketCountTxt'", TextView.class);
    target.loginLayout = Utils.findRequiredView(source, R.id.loginLayout, "field 'loginLayout'");
    target.loginView = Utils.findRequiredView(source, R.id.loginView, "field 'loginView'");
    target.kefuView = Utils.findRequiredView(source, R.id.kefuView, "field 'kefuView'");
  }

  /**
   * Subclasses that override this must call it, or the fields bound here stay referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local first so the field can be cleared before the views are
    // released.
    MeFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here; a binding added above needs a
    // matching line, or the fragment keeps a reference to a destroyed view.
    target.toolbar = null;
    target.topLayout = null;
    target.meScrollView = null;
    target.titleTxt = null;
    target.myBalanceLayout = null;
    target.myRewardLayout = null;
    target.voucherLayout = null;
    target.loginBtn = null;
    target.withdrawalsItemBtn = null;
    target.myOrderItemLayout = null;
    target.myOrderItemLayout1 = null;
    target.myOrderInfoTxt1 = null;
    target.myGroupOrderItemLayout = null;
    target.settingItemBtn = null;
    target.myOrderInfoTxt = null;
    target.roleItemBtn = null;
    target.helpItemBtn = null;
    target.questionItemBtn = null;
    target.capionItemBtn = null;
    target.avatarImg = null;
    target.versionTxt = null;
    target.urlTxt = null;
    target.nameTxt = null;
    target.mobileTxt = null;
    target.numberTxt = null;
    target.balanceTxt = null;
    target.brokerageMonthTxt = null;
    target.incometicketCountTxt = null;
    target.loginLayout = null;
    target.loginView = null;
    target.kefuView = null;
  }
}
