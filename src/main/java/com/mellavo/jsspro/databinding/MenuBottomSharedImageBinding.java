/*
 * Binds the menu_bottom_shared_image layout, a LinearLayout root holding four Buttons and the
 * iv_share_close ImageView, exposing each view as a final public field. inflate builds the tree
 * from the layout resource and returns bind's result, and bind can also wrap a view created
 * elsewhere. bind resolves the five children in a fixed order and either constructs the binding or
 * throws with the first missing ID, so no field of a returned binding is null.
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

public final class MenuBottomSharedImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btmBtnCompanny;

  @NonNull
  public final Button btmBtnWeixin;

  @NonNull
  public final Button btmBtnWeixinQuan;

  @NonNull
  public final Button btnDownloadimage;

  @NonNull
  public final ImageView ivShareClose;

  /**
   * Reachable only through bind, once all five lookups have returned non-null views.
   */
  private MenuBottomSharedImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btmBtnCompanny, @NonNull Button btmBtnWeixin,
      @NonNull Button btmBtnWeixinQuan, @NonNull Button btnDownloadimage,
      @NonNull ImageView ivShareClose) {
    this.rootView = rootView;
    this.btmBtnCompanny = btmBtnCompanny;
    this.btmBtnWeixin = btmBtnWeixin;
    this.btmBtnWeixinQuan = btmBtnWeixinQuan;
    this.btnDownloadimage = btnDownloadimage;
    this.ivShareClose = ivShareClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSharedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSharedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_bottom_shared_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSharedImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Lookup order is btmBtnCompanny, btmBtnWeixin, btmBtnWeixinQuan, btnDownloadimage,
    // iv_share_close, and id tracks the current one. A missing btnDownloadimage is therefore
    // reported even if iv_share_close is missing too.
    missingId: {
      id = R.id.btmBtnCompanny;
      Button btmBtnCompanny = rootView.findViewById(id);
      if (btmBtnCompanny == null) {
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

      id = R.id.btnDownloadimage;
      Button btnDownloadimage = rootView.findViewById(id);
      if (btnDownloadimage == null) {
        break missingId;
      }

      id = R.id.iv_share_close;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new MenuBottomSharedImageBinding((LinearLayout) rootView, btmBtnCompanny,
          btmBtnWeixin, btmBtnWeixinQuan, btnDownloadimage, ivShareClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
