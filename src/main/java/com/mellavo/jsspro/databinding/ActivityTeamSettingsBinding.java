/*
 * Binds the activity_team_settings layout to its EditText inbox, Button okBtn and TextView tv. The
 * inflate overloads build the tree and pass its root to bind, which finds the three views in that
 * order and throws a NullPointerException naming the first missing ID.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityTeamSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inbox;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tv;

  private ActivityTeamSettingsBinding(@NonNull LinearLayout rootView, @NonNull EditText inbox,
      @NonNull Button okBtn, @NonNull TextView tv) {
    this.rootView = rootView;
    this.inbox = inbox;
    this.okBtn = okBtn;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is bound; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to the failing ID; if okBtn and tv are both missing,
    // okBtn is reported.
    missingId: {
      id = R.id.inbox;
      EditText inbox = rootView.findViewById(id);
      if (inbox == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityTeamSettingsBinding((LinearLayout) rootView, inbox, okBtn, tv);
    }
    // Converts the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
