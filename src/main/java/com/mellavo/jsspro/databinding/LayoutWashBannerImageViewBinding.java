/*
 * Wraps layout_wash_banner_image_view, a ConstraintLayout root with one RoundImageView8dp exposed
 * as bannerImage. The inflate overloads build the view and pass it to bind, which returns a
 * binding only when bannerImage is found and otherwise throws with the missing ID's name.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.utils.RoundImageView8dp;

public final class LayoutWashBannerImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView8dp bannerImage;

  private LayoutWashBannerImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView8dp bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWashBannerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller decides which container it joins.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWashBannerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets up layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_wash_banner_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWashBannerImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bannerImage;
      // The result of findViewById is cast to RoundImageView8dp by the assignment, so a view with
      // this ID of some other type throws ClassCastException here rather than breaking out.
      RoundImageView8dp bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout fails at this
      // point.
      return new LayoutWashBannerImageViewBinding((ConstraintLayout) rootView, bannerImage);
    }
    // Reached only when bannerImage is null, so id is R.id.bannerImage and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
