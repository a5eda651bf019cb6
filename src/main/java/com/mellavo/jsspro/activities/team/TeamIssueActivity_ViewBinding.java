/*
 * Fills the three title-bar fields of TeamIssueActivity from a view tree, and clears them again on
 * unbind. Each lookup is a required one, so a missing id or a view of the wrong type throws
 * instead of leaving the field null.
 */
package com.mellavo.jsspro.activities.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class TeamIssueActivity_ViewBinding implements Unbinder {
  private TeamIssueActivity target;

  public TeamIssueActivity_ViewBinding(TeamIssueActivity target) {
    // With no explicit source, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TeamIssueActivity_ViewBinding(TeamIssueActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamIssueActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.titleProBar = null;
    target.backImg = null;
  }
}
