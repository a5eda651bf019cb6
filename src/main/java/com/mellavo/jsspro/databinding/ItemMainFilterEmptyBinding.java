/*
 * Binds a layout that exposes no named views, so the binding carries only its root. bind accepts
 * any non-null View without a cast or a lookup, so it cannot fail on the layout's contents.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemMainFilterEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMainFilterEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFilterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_filter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterEmptyBinding bind(@NonNull View rootView) {
    // The only failure path in bind: a null root throws with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type is accepted because nothing is cast or searched.
    return new ItemMainFilterEmptyBinding(rootView);
  }
}
