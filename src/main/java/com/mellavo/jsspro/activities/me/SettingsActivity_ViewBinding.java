/*
 * Assigns SettingsActivity's view fields from views found by id under a root view, and unbind sets
 * each of them back to null. The activity constructor takes the decor view as that root, and the
 * other constructor takes an explicit root. Every lookup is required, so a layout missing any
 * listed id, or holding a view of another class, fails the whole binding with an exception. unbind
 * may run only once per binding object.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Convenience form for an activity. The decor view holds the content views only after
   * setContentView.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    // Lookups run in this order and stop at the first failure, which leaves the fields above it
    // set and those below untouched. The quoted text names the field in that exception's message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", CheckBox.class);
    target.userInfoBtn = Utils.findRequiredViewAsType(source, R.id.userInfoBtn, "field 'userInfoBtn'", TextView.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.logoutBtn, "field 'logoutBtn'", TextView.class);
    target.loginLayout1 = Utils.findRequiredViewAsType(source, R.id.loginLayout1, "field 'loginLayout1'", LinearLayout.class);
    target.loginLayout2 = Utils.findRequiredViewAsType(source, R.id.loginLayout2, "field 'loginLayout2'", LinearLayout.class);
    target.feedbackItem = Utils.findRequiredViewAsType(source, R.id.feedbackItem, "field 'feedbackItem'", TextView.class);
    target.clearCacheItem = Utils.findRequiredViewAsType(source, R.id.clearCacheItem, "field 'clearCacheItem'", LinearLayout.class);
    target.clearCacheSize = Utils.findRequiredViewAsType(source, R.id.clearCacheSize, "field 'clearCacheSize'", TextView.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.updateTxt, "field 'updateTxt'", TextView.class);
    target.aboutItem = Utils.findRequiredViewAsType(source, R.id.aboutItem, "field 'aboutItem'", TextView.class);
    target.tv_message_publish = Utils.findRequiredViewAsType(source, R.id.tv_message_publish, "field 'tv_message_publish'", TextView.class);
    target.pwdInfo = Utils.findRequiredViewAsType(source, R.id.pwdInfo, "field 'pwdInfo'", TextView.class);
    target.tv_account_confirm = Utils.findRequiredViewAsType(source, R.id.tv_account_confirm, "field 'tv_account_confirm'", TextView.class);
    target.updateItem = Utils.findRequiredViewAsType(source, R.id.updateItem, "field 'updateItem'", LinearLayout.class);
    // pwdLayout is found without a class check, so any view type with this id is accepted. Each
    // other field here is cast to the class given.
    target.pwdLayout = Utils.findRequiredView(source, R.id.pwdLayout, "field 'pwdLayout'");
    target.rl_friend = Utils.findRequiredViewAsType(source, R.id.rl_friend, "field 'rl_friend'", RelativeLayout.class);
    target.ll_friend_line = Utils.findRequiredViewAsType(source, R.id.ll_friend_line, "field 'll_friend_line'", LinearLayout.class);
    target.iv_friend_back = Utils.findRequiredViewAsType(source, R.id.iv_friend_back, "field 'iv_friend_back'", ImageView.class);
    target.tv_friend_go = Utils.findRequiredViewAsType(source, R.id.tv_friend_go, "field 'tv_friend_go'", TextView.class);
    target.tvChangeEv = Utils.findRequiredViewAsType(source, R.id.tvChangeEv, "field 'tvChangeEv'", TextView.class);
    target.tvWxStatus = Utils.findRequiredViewAsType(source, R.id.tvWxStatus, "field 'tvWxStatus'", TextView.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", LinearLayout.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tvContract, "field 'tvContract'", TextView.class);
    target.tvMessageSetting = Utils.findRequiredViewAsType(source, R.id.tvMessageSetting, "field 'tvMessageSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A null target means unbind already ran, and this turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets each field the constructor assigned, so the activity keeps no view references after
    // unbinding. A field added to the constructor needs a matching line here for that to hold.
    target.titleTxt = null;
    target.backImg = null;
    target.switchBtn = null;
    target.userInfoBtn = null;
    target.logoutBtn = null;
    target.loginLayout1 = null;
    target.loginLayout2 = null;
    target.feedbackItem = null;
    target.clearCacheItem = null;
    target.clearCacheSize = null;
    target.updateTxt = null;
    target.aboutItem = null;
    target.tv_message_publish = null;
    target.pwdInfo = null;
    target.tv_account_confirm = null;
    target.updateItem = null;
    target.pwdLayout = null;
    target.rl_friend = null;
    target.ll_friend_line = null;
    target.iv_friend_back = null;
    target.tv_friend_go = null;
    target.tvChangeEv = null;
    target.tvWxStatus = null;
    target.llWx = null;
    target.tvContract = null;
    target.tvMessageSetting = null;
  }
}
