/*
 * Holds typed references to the seven views of R.layout.team_two_order so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each view by id under that root and constructs the object only when all seven are
 * found. Otherwise it throws a NullPointerException naming the first absent id. The fields never
 * change after construction, and getRoot returns the top ConstraintLayout.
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
import com.mellavo.jsspro.view.NoScrollListView;

public final class TeamTwoOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast to ConstraintLayout in bind; kept apart from clItem, which is
   * obtained by id lookup instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * Typed as the app's NoScrollListView, so the layout's nsl_two view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollListView nslTwo;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserName;

  private TeamTwoOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivRankNumber,
      @NonNull ImageView ivUserImage, @NonNull NoScrollListView nslTwo,
      @NonNull TextView tvRankNumber, @NonNull TextView tvUserMoney,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivRankNumber = ivRankNumber;
    this.ivUserImage = ivUserImage;
    this.nslTwo = nslTwo;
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
  public static TeamTwoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-based LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamTwoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives LayoutParams suited to it; attaching is left to
    // addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.team_two_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamTwoOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view;
    // if iv_user_image is absent, id stays R.id.iv_user_image and the later four ids are never
    // checked.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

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

      id = R.id.nsl_two;
      NoScrollListView nslTwo = rootView.findViewById(id);
      if (nslTwo == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child was found.
      return new TeamTwoOrderBinding((ConstraintLayout) rootView, clItem, ivRankNumber, ivUserImage,
          nslTwo, tvRankNumber, tvUserMoney, tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
