/*
 * Wraps the dialog_progress layout, whose LinearLayout root is itself exposed as llLoadingLayout;
 * no child lookups are made.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one argument.
   */
  @NonNull
  public final LinearLayout llLoadingLayout;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadingLayout) {
    this.rootView = rootView;
    this.llLoadingLayout = llLoadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, so bind receives that root directly.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView", because the non-null annotation does not stop a null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast. Since no findViewById is done, the
    // layout's children are never checked.
    LinearLayout llLoadingLayout = (LinearLayout) rootView;

    return new DialogProgressBinding((LinearLayout) rootView, llLoadingLayout);
  }
}
