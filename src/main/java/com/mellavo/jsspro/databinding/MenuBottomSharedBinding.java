/*
 * Exposes the menu_bottom_shared layout as typed fields: a LinearLayout root, five Buttons and the
 * iv_share_close ImageView. Each inflate overload inflates that layout and hands the root to bind,
 * and bind may also be called directly with an existing view. bind searches for the six children
 * one after another and creates the binding only after all are found, so every field of an
 * instance refers to a view from that tree. When a child is absent, bind throws a
 * NullPointerException carrying the resource name of the first absent ID.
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

public final class MenuBottomSharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btmBtnCompanny;

  @NonNull
  public final Button btmBtnLinkShare;

  @NonNull
  public final Button btmBtnQRCode;

  @NonNull
  public final Button btmBtnWeixin;

  @NonNull
  public final Button btmBtnWeixinQuan;

  @NonNull
  public final ImageView ivShareClose;

  /**
   * Private. bind is the only caller and passes only non-null views.
   */
  private MenuBottomSharedBinding(@NonNull LinearLayout rootView, @NonNull Button btmBtnCompanny,
      @NonNull Button btmBtnLinkShare, @NonNull Button btmBtnQRCode, @NonNull Button btmBtnWeixin,
      @NonNull Button btmBtnWeixinQuan, @NonNull ImageView ivShareClose) {
    this.rootView = rootView;
    this.btmBtnCompanny = btmBtnCompanny;
    this.btmBtnLinkShare = btmBtnLinkShare;
    this.btmBtnQRCode = btmBtnQRCode;
    this.btmBtnWeixin = btmBtnWeixin;
    this.btmBtnWeixinQuan = btmBtnWeixinQuan;
    this.ivShareClose = ivShareClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the addView below. That
    // call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_bottom_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSharedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is set before every search, so the labeled break leaves it at the failing view. For
    // example, with btmBtnQRCode missing, the error names it, and btmBtnWeixin, btmBtnWeixinQuan
    // and iv_share_close are not searched.
    missingId: {
      id = R.id.btmBtnCompanny;
      Button btmBtnCompanny = rootView.findViewById(id);
      if (btmBtnCompanny == null) {
        break missingId;
      }

      id = R.id.btmBtnLinkShare;
      Button btmBtnLinkShare = rootView.findViewById(id);
      if (btmBtnLinkShare == null) {
        break missingId;
      }

      id = R.id.btmBtnQRCode;
      Button btmBtnQRCode = rootView.findViewById(id);
      if (btmBtnQRCode == null) {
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

      id = R.id.iv_share_close;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MenuBottomSharedBinding((LinearLayout) rootView, btmBtnCompanny, btmBtnLinkShare,
          btmBtnQRCode, btmBtnWeixin, btmBtnWeixinQuan, ivShareClose);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
