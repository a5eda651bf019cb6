/*
 * Binds a ConstraintLayout-rooted ranking row with two image views and three text views. inflate
 * creates the tree and delegates to bind. bind looks the five children up in a fixed order, from
 * iv_rank_number to tv_user_name, and either returns a binding with every field set or throws on
 * the first absent id. Callers then write rank, image, name and money values through the public
 * fields.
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

public final class ItemTeamRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserName;

  private ItemTeamRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRankNumber,
      @NonNull ImageView ivUserImage, @NonNull TextView tvRankNumber, @NonNull TextView tvUserMoney,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRankNumber = ivRankNumber;
    this.ivUserImage = ivUserImage;
    this.tvRankNumber = tvRankNumber;
    this.tvUserMoney = tvUserMoney;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the root and its descendants, so each id must exist somewhere in this
    // row's tree.
    missingId: {
      id = R.id.iv_rank_number;
      // A view with this id but of another class fails at assignment with ClassCastException
      // rather than taking the missing-id path.
      ImageView ivRankNumber = rootView.findViewById(id);
      if (ivRankNumber == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      TextView tvRankNumber = rootView.findViewById(id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = rootView.findViewById(id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The two ImageViews and three TextViews share types, so the arguments must stay in
      // constructor order or fields would be silently swapped.
      return new ItemTeamRankBinding((ConstraintLayout) rootView, ivRankNumber, ivUserImage,
          tvRankNumber, tvUserMoney, tvUserName);
    }
    // Example: if the two images and tv_rank_number are found but tv_user_money is not, id holds
    // tv_user_money's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
