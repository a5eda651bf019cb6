/*
 * Fills the five view fields of TeamSettingsActivity (title, back arrow, input box, hint text and
 * OK button) from a view tree, and nulls them on unbind. The lookups are required ones: a missing
 * id or the wrong view type throws at bind time rather than leaving a null field.
 */
package com.mellavo.jsspro.activities.team;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class TeamSettingsActivity_ViewBinding implements Unbinder {
  private TeamSettingsActivity target;

  public TeamSettingsActivity_ViewBinding(TeamSettingsActivity target) {
    // Without a given source view, the activity's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public TeamSettingsActivity_ViewBinding(TeamSettingsActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The EditText sits under the inbox id while its field is named et. Renaming either the id or
    // the field has to be done here as well.
    target.et = Utils.findRequiredViewAsType(source, R.id.inbox, "field 'et'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok, "field 'okBtn'", Button.class);
  }

  @Override
  public void unbind() {
    TeamSettingsActivity target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.backImg = null;
    target.et = null;
    target.tv = null;
    target.okBtn = null;
  }
}
