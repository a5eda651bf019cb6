/*
 * Binds the item_list_drop layout, a lone TextView that serves as both root and content field, so
 * getRoot and listContentTv hand out the same object.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemListDropBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listContentTv;

  private ItemListDropBinding(@NonNull TextView rootView, @NonNull TextView listContentTv) {
    this.rootView = rootView;
    this.listContentTv = listContentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDropBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null view would yield a binding holding null
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the content view is the root itself, so its text can be set
    // through either reference.
    TextView listContentTv = (TextView) rootView;

    return new ItemListDropBinding((TextView) rootView, listContentTv);
  }
}
