/*
 * Binds the pager_item_three layout, which has no looked-up child views. The binding wraps only
 * the RelativeLayout root, which comes from inflate or is passed directly to bind.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class PagerItemThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PagerItemThreeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.pager_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemThreeBinding bind(@NonNull View rootView) {
    // Without any lookups nothing else would touch rootView, so a null root is rejected here
    // instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails at this cast with a ClassCastException.
    return new PagerItemThreeBinding((RelativeLayout) rootView);
  }
}
