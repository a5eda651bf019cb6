/*
 * Binds the views of an activity's layout into the activity's fields, then clears them again. The
 * one-argument constructor uses the activity window's decor view as the root and passes it to the
 * two-argument one. That constructor looks up each view by resource id and checks its class where
 * a concrete widget type is named. unbind() may run only once after binding: it nulls the stored
 * target first, so a second call throws.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); null afterwards marks the bindings as cleared.
   */
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the top of the window's hierarchy, so every view in the activity's content
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // When an id is absent from source, or a typed lookup finds a view of another class, the
    // lookup throws instead of leaving the field null; the quoted string names the field in that
    // error.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", ImageView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'qrCodeImg'", ImageView.class);
    // These six layout rows use the untyped lookup, so their fields get plain View instances with
    // no class check.
    target.avatarLayout = Utils.findRequiredView(source, R.id.avatarLayout, "field 'avatarLayout'");
    target.nameLayout = Utils.findRequiredView(source, R.id.nameLayout, "field 'nameLayout'");
    target.phoneLayout = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout'");
    target.companyLayout = Utils.findRequiredView(source, R.id.companyLayout, "field 'companyLayout'");
    target.qrCodeLayout = Utils.findRequiredView(source, R.id.qrCodeLayout, "field 'qrCodeLayout'");
    target.howgetLayout = Utils.findRequiredView(source, R.id.howgetLayout, "field 'howgetLayout'");
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phoneTxt, "field 'phoneTxt'", TextView.class);
    target.companyTxt = Utils.findRequiredViewAsType(source, R.id.companyTxt, "field 'companyTxt'", TextView.class);
    // Unlike the rows above, these containers must be RelativeLayout instances or binding fails.
    target.jobnumberLayout = Utils.findRequiredViewAsType(source, R.id.jobnumberLayout, "field 'jobnumberLayout'", RelativeLayout.class);
    target.qualificationTxt = Utils.findRequiredViewAsType(source, R.id.qualificationTxt, "field 'qualificationTxt'", TextView.class);
    target.qualificationLayout = Utils.findRequiredViewAsType(source, R.id.qualificationLayout, "field 'qualificationLayout'", RelativeLayout.class);
    target.friendLayout = Utils.findRequiredViewAsType(source, R.id.friendLayout, "field 'friendLayout'", RelativeLayout.class);
    target.friendPhoneTxt = Utils.findRequiredViewAsType(source, R.id.friendPhoneTxt, "field 'friendPhoneTxt'", TextView.class);
    target.tv_show_phone = Utils.findRequiredViewAsType(source, R.id.tv_show_phone, "field 'tv_show_phone'", TextView.class);
    target.tv_show_frined_phone = Utils.findRequiredViewAsType(source, R.id.tv_show_frined_phone, "field 'tv_show_frined_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after the stored reference
    // is dropped.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored reference before clearing fields makes any later unbind() hit the guard
    // above.
    this.target = null;

    // Each assignment releases the activity's reference to one bound view; the fields stay null
    // until a new binding is created.
    target.titleTxt = null;
    target.titleProBar = null;
    target.backImg = null;
    target.iv_head_image = null;
    target.qrCodeImg = null;
    target.avatarLayout = null;
    target.nameLayout = null;
    target.phoneLayout = null;
    target.companyLayout = null;
    target.qrCodeLayout = null;
    target.howgetLayout = null;
    target.nameTxt = null;
    target.phoneTxt = null;
    target.companyTxt = null;
    target.jobnumberLayout = null;
    target.qualificationTxt = null;
    target.qualificationLayout = null;
    target.friendLayout = null;
    target.friendPhoneTxt = null;
    target.tv_show_phone = null;
    target.tv_show_frined_phone = null;
  }
}
