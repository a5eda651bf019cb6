/*
 * Binds the pop_bottom_shared layout: a LinearLayout root holding four buttons and two image
 * views, which callers reach through final public fields. The inflate overloads create the tree
 * and pass its root to bind. bind looks up the six views by id in declaration order and throws a
 * NullPointerException naming the first one that is missing. Nothing is returned until every
 * lookup has succeeded.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class PopBottomSharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btmBtnQQ;

  @NonNull
  public final Button btmBtnWeixin;

  @NonNull
  public final Button btmBtnWeixinQuan;

  @NonNull
  public final Button btmFeedBack;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivShareClose;

  private PopBottomSharedBinding(@NonNull LinearLayout rootView, @NonNull Button btmBtnQQ,
      @NonNull Button btmBtnWeixin, @NonNull Button btmBtnWeixinQuan, @NonNull Button btmFeedBack,
      @NonNull ImageView ivScreenshot, @NonNull ImageView ivShareClose) {
    this.rootView = rootView;
    this.btmBtnQQ = btmBtnQQ;
    this.btmBtnWeixin = btmBtnWeixin;
    this.btmBtnWeixinQuan = btmBtnWeixinQuan;
    this.btmFeedBack = btmFeedBack;
    this.ivScreenshot = ivScreenshot;
    this.ivShareClose = ivShareClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; a given parent only supplies its
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.pop_bottom_shared, parent, false);
    // Attaching with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomSharedBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If the four buttons resolve but iv_screenshot does not, the break leaves id at
      // R.id.iv_screenshot and the message names that resource; iv_share_close is never searched.
      id = R.id.btmBtnQQ;
      Button btmBtnQQ = rootView.findViewById(id);
      if (btmBtnQQ == null) {
        break missingId;
      }

      id = R.id.btmBtnWeixin;
      Button btmBtnWeixin = rootView.findViewById(id);
      if (btmBtnWeixin == null) {
        break missingId;
      }

      id = R.id.btmBtnWeixinQuan;
      Button btmBtnWeixinQuan = rootView.findViewById(id);
      if (btmBtnWeixinQuan == null) {
        break missingId;
      }

      id = R.id.btmFeedBack;
      Button btmFeedBack = rootView.findViewById(id);
      if (btmFeedBack == null) {
        break missingId;
      }

      // These two ids use underscores while their fields use camel case, so search the layout for
      // iv_screenshot and iv_share_close.
      id = R.id.iv_screenshot;
      ImageView ivScreenshot = rootView.findViewById(id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_share_close;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six views are found.
      return new PopBottomSharedBinding((LinearLayout) rootView, btmBtnQQ, btmBtnWeixin,
          btmBtnWeixinQuan, btmFeedBack, ivScreenshot, ivShareClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
