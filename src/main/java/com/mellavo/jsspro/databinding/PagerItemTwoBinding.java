/*
 * Binds the pager_item_two layout, which has no child views to look up. The binding holds only the
 * RelativeLayout root that inflate produces or that a caller passes to bind.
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

public final class PagerItemTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PagerItemTwoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets a non-null parent supply the root's layout
    // parameters; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pager_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemTwoBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so this check is the only guard against binding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
    return new PagerItemTwoBinding((RelativeLayout) rootView);
  }
}
