/*
 * Wraps the item_team_rank_three layout, whose root is a ConstraintLayout holding two ImageViews
 * and three TextViews, and keeps each one in a final field. Either inflate overload builds the
 * view tree and passes its root to bind, or a caller can call bind on a view that already holds
 * this layout. The constructor is private, so bind is the only place an instance is made, and it
 * makes one only after all five child lookups succeed.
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

public final class ItemTeamRankThreeBinding implements ViewBinding {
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

  private ItemTeamRankThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankNumber, @NonNull ImageView ivUserImage,
      @NonNull TextView tvRankNumber, @NonNull TextView tvUserMoney,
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
  public static ItemTeamRankThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the root have no container to build layout
    // params from at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamRankThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit
    // parent, while the attach step is left to the check below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_team_rank_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamRankThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if tv_rank_number is absent, both image lookups pass, the
    // message names tv_rank_number, and tv_user_money and tv_user_name are never searched.
    missingId: {
      id = R.id.iv_rank_number;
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

      // The root is cast only after all five lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemTeamRankThreeBinding((ConstraintLayout) rootView, ivRankNumber, ivUserImage,
          tvRankNumber, tvUserMoney, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
