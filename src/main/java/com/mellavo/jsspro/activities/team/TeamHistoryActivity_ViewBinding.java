/*
 * Binds the title text, progress bar and back image of TeamHistoryActivity by id, failing if any
 * is absent; unbind clears them, and a second unbind throws IllegalStateException.
 */
package com.mellavo.jsspro.activities.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class TeamHistoryActivity_ViewBinding implements Unbinder {
  private TeamHistoryActivity target;

  /**
   * Without an explicit root, views are looked up from the activity window's decor view.
   */
  public TeamHistoryActivity_ViewBinding(TeamHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamHistoryActivity_ViewBinding(TeamHistoryActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.titleProBar = null;
    target.backImg = null;
  }
}
