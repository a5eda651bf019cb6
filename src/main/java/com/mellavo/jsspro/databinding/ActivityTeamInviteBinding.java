/*
 * Binds the activity_team_invite layout, rooted in a ConstraintLayout, to ten typed child fields.
 * bind looks the children up by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. Both inflate overloads end in bind, and the private constructor it calls
 * assigns each field exactly once.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityTeamInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findViewById, which also checks the view it is called on, so if the root itself
   * carries the clRoot ID, this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView teamInviteButton;

  @NonNull
  public final TextView textviewInviteName;

  @NonNull
  public final TextView tvTeamFour;

  @NonNull
  public final TextView tvTeamOne;

  @NonNull
  public final TextView tvTeamThree;

  @NonNull
  public final TextView tvTeamTwo;

  /**
   * Only bind calls this, after every lookup has been checked for null.
   */
  private ActivityTeamInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivTopClose, @NonNull ImageView ivTopTitle,
      @NonNull LinearLayout llTitle, @NonNull TextView teamInviteButton,
      @NonNull TextView textviewInviteName, @NonNull TextView tvTeamFour,
      @NonNull TextView tvTeamOne, @NonNull TextView tvTeamThree, @NonNull TextView tvTeamTwo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivTopClose = ivTopClose;
    this.ivTopTitle = ivTopTitle;
    this.llTitle = llTitle;
    this.teamInviteButton = teamInviteButton;
    this.textviewInviteName = textviewInviteName;
    this.tvTeamFour = tvTeamFour;
    this.tvTeamOne = tvTeamOne;
    this.tvTeamThree = tvTeamThree;
    this.tvTeamTwo = tvTeamTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null result breaks out with id set to the lookup that failed, skipping the constructor.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivTopClose;
      ImageView ivTopClose = rootView.findViewById(id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ivTopTitle;
      ImageView ivTopTitle = rootView.findViewById(id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.team_invite_button;
      TextView teamInviteButton = rootView.findViewById(id);
      if (teamInviteButton == null) {
        break missingId;
      }

      id = R.id.textview_invite_name;
      TextView textviewInviteName = rootView.findViewById(id);
      if (textviewInviteName == null) {
        break missingId;
      }

      // tvTeamFour is looked up before tvTeamOne, so if both are missing the message names
      // tvTeamFour.
      id = R.id.tvTeamFour;
      TextView tvTeamFour = rootView.findViewById(id);
      if (tvTeamFour == null) {
        break missingId;
      }

      id = R.id.tvTeamOne;
      TextView tvTeamOne = rootView.findViewById(id);
      if (tvTeamOne == null) {
        break missingId;
      }

      id = R.id.tvTeamThree;
      TextView tvTeamThree = rootView.findViewById(id);
      if (tvTeamThree == null) {
        break missingId;
      }

      id = R.id.tvTeamTwo;
      TextView tvTeamTwo = rootView.findViewById(id);
      if (tvTeamTwo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityTeamInviteBinding((ConstraintLayout) rootView, clRoot, ivTopClose,
          ivTopTitle, llTitle, teamInviteButton, textviewInviteName, tvTeamFour, tvTeamOne,
          tvTeamThree, tvTeamTwo);
    }
    // getResourceName gives the package:type/entry form, for example a message ending in
    // id/llTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
