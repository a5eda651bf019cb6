/*
 * Binds seven views of a fragment's layout into the fragment's fields and clears them again. The
 * only constructor takes an explicit root view to search. unbind() nulls the stored target first,
 * so calling it twice throws.
 */
package com.mellavo.jsspro.activities.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class NewTeamFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated call is detected.
   */
  private NewTeamFragment target;

  /**
   * There is no decor-view default here, so source must contain every listed id, or the first
   * missing one makes binding fail.
   */
  public NewTeamFragment_ViewBinding(NewTeamFragment target, View source) {
    this.target = target;

    // The lookup checks for the androidx appcompat Toolbar, so a view of another Toolbar class
    // with this id would fail binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_team_number = Utils.findRequiredViewAsType(source, R.id.rl_team_number, "field 'rl_team_number'", RelativeLayout.class);
    target.rl_invite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rl_invite'", RelativeLayout.class);
    target.iv_team_people = Utils.findRequiredViewAsType(source, R.id.iv_team_people, "field 'iv_team_people'", ImageView.class);
    target.iv_team_question = Utils.findRequiredViewAsType(source, R.id.iv_team_question, "field 'iv_team_question'", ImageView.class);
    target.team_logoImg = Utils.findRequiredViewAsType(source, R.id.team_logoImg, "field 'team_logoImg'", ImageView.class);
    target.team_textview_lishi = Utils.findRequiredViewAsType(source, R.id.team_textview_lishi, "field 'team_textview_lishi'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTeamFragment target = this.target;
    // Reached on a second unbind() call, after the first has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment drops the fragment's reference to one view; the fields stay null until the
    // fragment is bound again.
    target.toolbar = null;
    target.rl_team_number = null;
    target.rl_invite = null;
    target.iv_team_people = null;
    target.iv_team_question = null;
    target.team_logoImg = null;
    target.team_textview_lishi = null;
  }
}
