/*
 * Binds the team_one_order layout: a ConstraintLayout root with an inner ConstraintLayout, two
 * ImageViews, three TextViews and a NoScrollListView held in nslOne. inflate inflates detached,
 * adds the root to parent only when attachToParent is true, and then calls bind. bind searches the
 * root for seven ids in declaration order, keeping the current id in one variable. It returns a
 * fully populated binding, or throws a NullPointerException for the first id it cannot find.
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

public final class TeamOneOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * The cast in bind makes nsl_one a NoScrollListView; a view of another type there throws
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final NoScrollListView nslOne;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserName;

  private TeamOneOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivRankNumber, @NonNull ImageView ivUserImage,
      @NonNull NoScrollListView nslOne, @NonNull TextView tvRankNumber,
      @NonNull TextView tvUserMoney, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivRankNumber = ivRankNumber;
    this.ivUserImage = ivUserImage;
    this.nslOne = nslOne;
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
  public static TeamOneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the layout's root are not applied, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamOneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive suitable LayoutParams, while the
    // flag below controls attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.team_one_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamOneOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so a break carries out the id of the first view that
    // is absent. Views later in the sequence are not looked up once one fails.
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

      id = R.id.nsl_one;
      NoScrollListView nslOne = (NoScrollListView) rootView.findViewById(id);
      if (nslOne == null) {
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

      // rootView is cast here, after all children are found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only after a successful set of lookups.
      return new TeamOneOrderBinding((ConstraintLayout) rootView, clItem, ivRankNumber, ivUserImage,
          nslOne, tvRankNumber, tvUserMoney, tvUserName);
    }
    // This line is reached only via a break. getResourceName converts the stored id into a
    // readable resource name such as one ending in id/tv_user_money for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
