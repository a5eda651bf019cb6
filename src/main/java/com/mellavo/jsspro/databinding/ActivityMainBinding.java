/*
 * Binds the activity_main layout, whose root is the project's CustomRelativeLayout, to five child
 * views including a CustomViewPager and a ShadowLayout from the lihang library. inflate produces
 * the tree; bind resolves iv_activity_money, mShadowLayout, rlActivityMoney, tvNumber and
 * viewPager in that order and throws a NullPointerException naming the first one missing. getRoot
 * returns the root with its CustomRelativeLayout type kept.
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
import com.mellavo.jsspro.activities.team.CustomRelativeLayout;
import com.mellavo.jsspro.view.CustomViewPager;
import com.lihang.ShadowLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as CustomRelativeLayout rather than a framework layout, so getRoot gives callers that
   * class directly.
   */
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ImageView ivActivityMoney;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final ConstraintLayout rlActivityMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityMainBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ImageView ivActivityMoney, @NonNull ShadowLayout mShadowLayout,
      @NonNull ConstraintLayout rlActivityMoney, @NonNull TextView tvNumber,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivActivityMoney = ivActivityMoney;
    this.mShadowLayout = mShadowLayout;
    this.rlActivityMoney = rlActivityMoney;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it depends on attachToParent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_activity_money;
      ImageView ivActivityMoney = rootView.findViewById(id);
      if (ivActivityMoney == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      // The view under this id must be a ShadowLayout; a different class throws ClassCastException
      // at this assignment.
      ShadowLayout mShadowLayout = rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rlActivityMoney;
      ConstraintLayout rlActivityMoney = rootView.findViewById(id);
      if (rlActivityMoney == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a CustomRelativeLayout.
      return new ActivityMainBinding((CustomRelativeLayout) rootView, ivActivityMoney,
          mShadowLayout, rlActivityMoney, tvNumber, viewPager);
    }
    // For example, if tvNumber is missing, id is R.id.tvNumber at the break and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
