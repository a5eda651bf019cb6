/*
 * Binds a layout that is a single TextView with no children. bind casts the root once, and that
 * same object is exposed both as the root and as tvChildItem, so updating either one changes the
 * same view.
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

public final class ItemMainFilterChildItemChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChildItem;

  private ItemMainFilterChildItemChildBinding(@NonNull TextView rootView,
      @NonNull TextView tvChildItem) {
    this.rootView = rootView;
    this.tvChildItem = tvChildItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFilterChildItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFilterChildItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only on request and requires a parent.
    View root = inflater.inflate(R.layout.item_main_filter_child_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterChildItemChildBinding bind(@NonNull View rootView) {
    // Guards against a null root passed in spite of the annotation, failing with the parameter's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the cast is the only check, so a root of any other view type fails here
    // with ClassCastException.
    TextView tvChildItem = (TextView) rootView;

    return new ItemMainFilterChildItemChildBinding((TextView) rootView, tvChildItem);
  }
}
