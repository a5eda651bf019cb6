/*
 * Looks up the title bar views and the manager label in a view tree and stores them in
 * TeamMemberActivity's fields; unbind sets those fields back to null. The one-argument constructor
 * searches the activity's whole window.
 */
package com.mellavo.jsspro.activities.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

/** Binds the four header views of TeamMemberActivity's @BindView fields. */
public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;

  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberActivity_ViewBinding(TeamMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, naming
    // the field in the message, so a mismatched layout fails at bind time.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMemberActivity target = this.target;
    // A second unbind throws instead of clearing again. The target reference is dropped first, so
    // this object no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTxt = null;
    target.titleProBar = null;
    target.tvManager = null;
  }
}
