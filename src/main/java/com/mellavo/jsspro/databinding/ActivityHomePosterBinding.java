/*
 * Wraps the views of the activity_home_poster layout in one object whose public final fields give
 * typed access to them. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, turns the viewTitle child into a
 * LayoutTitlebarBinding, and only then calls the private constructor. A missing child ends bind
 * with a NullPointerException naming its id, so no instance is built with a looked-up view absent.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityHomePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btmBtnWeixin;

  @NonNull
  public final ImageView btmBtnWeixinQuan;

  @NonNull
  public final ImageView btmBtnWorkQuan;

  @NonNull
  public final ImageView downloadimage;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final LayoutTitlebarBinding viewTitle;

  /**
   * Reached only from bind, once every lookup has passed. Several parameters share the ImageView
   * type, so swapping two of them in that call would still compile but store each view in the
   * wrong field.
   */
  private ActivityHomePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btmBtnWeixin, @NonNull ImageView btmBtnWeixinQuan,
      @NonNull ImageView btmBtnWorkQuan, @NonNull ImageView downloadimage,
      @NonNull LinearLayout layoutShare, @NonNull ImageView pic, @NonNull RelativeLayout rlWork,
      @NonNull LayoutTitlebarBinding viewTitle) {
    this.rootView = rootView;
    this.btmBtnWeixin = btmBtnWeixin;
    this.btmBtnWeixinQuan = btmBtnWeixinQuan;
    this.btmBtnWorkQuan = btmBtnWorkQuan;
    this.downloadimage = downloadimage;
    this.layoutShare = layoutShare;
    this.pic = pic;
    this.rlWork = rlWork;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // parameters from it without adding it. Adding happens just below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The block's normal exit is the return at its end, so the lines after it run only when a
    // lookup has failed.
    missingId: {
      id = R.id.btmBtnWeixin;
      ImageView btmBtnWeixin = rootView.findViewById(id);
      if (btmBtnWeixin == null) {
        break missingId;
      }

      id = R.id.btmBtnWeixinQuan;
      ImageView btmBtnWeixinQuan = rootView.findViewById(id);
      if (btmBtnWeixinQuan == null) {
        break missingId;
      }

      id = R.id.btmBtnWorkQuan;
      ImageView btmBtnWorkQuan = rootView.findViewById(id);
      if (btmBtnWorkQuan == null) {
        break missingId;
      }

      id = R.id.downloadimage;
      ImageView downloadimage = rootView.findViewById(id);
      if (downloadimage == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.rl_work;
      RelativeLayout rlWork = rootView.findViewById(id);
      if (rlWork == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_viewTitle = LayoutTitlebarBinding.bind(viewTitle);

      return new ActivityHomePosterBinding((ConstraintLayout) rootView, btmBtnWeixin,
          btmBtnWeixinQuan, btmBtnWorkQuan, downloadimage, layoutShare, pic, rlWork,
          binding_viewTitle);
    }
    // id still holds the id that was not found. For example, if btmBtnWorkQuan is absent, the name
    // returned here ends in id/btmBtnWorkQuan and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
