/*
 * Binds SelectCompanyActivity's view fields to views looked up by id, and clears them again on
 * unbind. Each lookup throws if its id is absent or the view has another class.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.sortlist.SideBar;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
  private SelectCompanyActivity target;

  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // Searches the window's decor view, which holds the content views only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.contact_sidebar, "field 'mSideBar'", SideBar.class);
    target.mUserDialog = Utils.findRequiredViewAsType(source, R.id.contact_dialog, "field 'mUserDialog'", TextView.class);
    target.emptyInfo = Utils.findRequiredViewAsType(source, R.id.emptyInfo, "field 'emptyInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_member, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCompanyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleTxt = null;
    target.backImg = null;
    target.titleProBar = null;
    target.mSideBar = null;
    target.mUserDialog = null;
    target.emptyInfo = null;
    target.mRecyclerView = null;
  }
}
