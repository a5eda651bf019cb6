/*
 * Binds a layout whose root is itself a RecyclerView. Because there is no child lookup, bind only
 * null-checks and casts the root, and both the root and recyclerChild end up pointing to the same
 * object.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemMainFilterChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerChild;

  private ItemMainFilterChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerChild) {
    this.rootView = rootView;
    this.recyclerChild = recyclerChild;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterChildBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, since callers can still pass null; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no findViewById is needed; a non-RecyclerView root throws
    // ClassCastException here.
    RecyclerView recyclerChild = (RecyclerView) rootView;

    return new ItemMainFilterChildBinding((RecyclerView) rootView, recyclerChild);
  }
}
