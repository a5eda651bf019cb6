/*
 * Binds the team_three_order layout: a ConstraintLayout root with an inner ConstraintLayout
 * clItem, rank and user images, rank, name and money texts, and a NoScrollListView held in
 * nslThree. inflate creates the root detached, adds it to parent only on request and passes it to
 * bind. bind finds the seven children by id in a set order and only then calls the private
 * constructor. If any lookup returns null, bind throws a NullPointerException whose message names
 * that id.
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

public final class TeamThreeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * Typed as the app's NoScrollListView. The cast in bind throws ClassCastException if nsl_three
   * refers to a view of a different class.
   */
  @NonNull
  public final NoScrollListView nslThree;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserName;

  private TeamThreeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivRankNumber,
      @NonNull ImageView ivUserImage, @NonNull NoScrollListView nslThree,
      @NonNull TextView tvRankNumber, @NonNull TextView tvUserMoney,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivRankNumber = ivRankNumber;
    this.ivUserImage = ivUserImage;
    this.nslThree = nslThree;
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
  public static TeamThreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, and its layout_ attributes are not yet turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamThreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives LayoutParams that match parent, leaving attachment to
    // the branch below. attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.team_three_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamThreeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before calling findViewById, so leaving the block early keeps the id
    // of the first missing child. For example, if nsl_three is absent, the lookups for
    // tv_rank_number and later are skipped and nsl_three is reported.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = (ConstraintLayout) rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_rank_number;
      ImageView ivRankNumber = (ImageView) rootView.findViewById(id);
      if (ivRankNumber == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = (ImageView) rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.nsl_three;
      NoScrollListView nslThree = (NoScrollListView) rootView.findViewById(id);
      if (nslThree == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      TextView tvRankNumber = (TextView) rootView.findViewById(id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = (TextView) rootView.findViewById(id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root's cast to ConstraintLayout happens only here, after all seven lookups have
      // succeeded.
      return new TeamThreeOrderBinding((ConstraintLayout) rootView, clItem, ivRankNumber,
          ivUserImage, nslThree, tvRankNumber, tvUserMoney, tvUserName);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name, so the message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
