/*
 * Binds the menu_bottom_1 layout, a LinearLayout root with two TextViews, to typed final fields.
 * Callers either inflate through one of the inflate overloads or hand an existing view to bind.
 * Both paths end in bind, which returns a binding only when both children are present and
 * otherwise throws with the missing ID.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class MenuBottom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView menuBtn1;

  private MenuBottom1Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView menuBtn1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.menuBtn1 = menuBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_bottom_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottom1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // cancel is searched first, so if both views are absent the exception names cancel. If only
    // menuBtn1 is absent, id has already moved on to menuBtn1 before the break.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.menuBtn1;
      TextView menuBtn1 = rootView.findViewById(id);
      if (menuBtn1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new MenuBottom1Binding((LinearLayout) rootView, cancel, menuBtn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
