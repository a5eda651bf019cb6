/*
 * Wraps the dialog_fragment_team_history_select_type layout, exposing its LinearLayout root and
 * two TextViews found by the ids tvMyInvite and tvTeam. Callers either inflate the layout here or
 * pass an already inflated root to bind. In both cases bind checks both ids and throws a
 * NullPointerException naming the missing one.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogFragmentTeamHistorySelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvTeam;

  private DialogFragmentTeamHistorySelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyInvite, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.tvMyInvite = tvMyInvite;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTeamHistorySelectTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTeamHistorySelectTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is left to the check below, so the
    // value handed to bind is the layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_team_history_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTeamHistorySelectTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // set. The block can end only through a break or the return at its end.
    missingId: {
      id = R.id.tvMyInvite;
      TextView tvMyInvite = rootView.findViewById(id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be that type; otherwise a
      // ClassCastException is thrown.
      return new DialogFragmentTeamHistorySelectTypeBinding((LinearLayout) rootView, tvMyInvite,
          tvTeam);
    }
    // id names the lookup that came back null, for example tvTeam if tvMyInvite was found but
    // tvTeam was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
