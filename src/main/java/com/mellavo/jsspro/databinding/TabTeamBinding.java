/*
 * Wraps the tab_team layout, whose root is a ConstraintLayout, with typed fields for a check
 * ImageView and a title TextView. inflate produces the root detached, adds it to parent only when
 * asked, and passes it to bind. bind resolves the two children by id in order. clRoot and rootView
 * hold the same view. A missing child raises a NullPointerException naming its id.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class TabTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTabCheck;

  @NonNull
  public final TextView tvTabTitle;

  private TabTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivTabCheck, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivTabCheck = ivTabCheck;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for LayoutParams here, with attachment done separately below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot takes the root itself rather than a lookup, so id is not set at this point. A root
      // that is not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_tab_check;
      ImageView ivTabCheck = (ImageView) rootView.findViewById(id);
      if (ivTabCheck == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = (TextView) rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new TabTeamBinding((ConstraintLayout) rootView, clRoot, ivTabCheck, tvTabTitle);
    }
    // At this point id is iv_tab_check or tv_tab_title, whichever lookup first returned null,
    // since the root cast never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
