/*
 * Wraps layout_head_image, a ConstraintLayout root with no child views bound, so the binding only
 * exposes the root through getRoot. The inflate overloads build the view and then call bind, which
 * only checks for null and casts.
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

public final class LayoutHeadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHeadImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params, because attachToRoot is false; addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadImageBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, so this check is
    // what turns a null argument into an immediate NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root fails here with ClassCastException.
    return new LayoutHeadImageBinding((ConstraintLayout) rootView);
  }
}
