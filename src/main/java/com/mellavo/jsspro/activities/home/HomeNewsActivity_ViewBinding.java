/*
 * Binds and releases HomeNewsActivity's three title bar fields. The one-argument constructor
 * searches the window's decor view, and each lookup requires a view with that id and type. unbind
 * nulls the fields and the stored target, and throws if called a second time.
 */
package com.mellavo.jsspro.activities.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class HomeNewsActivity_ViewBinding implements Unbinder {
  private HomeNewsActivity target;

  @UiThread
  public HomeNewsActivity_ViewBinding(HomeNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNewsActivity_ViewBinding(HomeNewsActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.titleProBar = null;
    target.backImg = null;
  }
}
