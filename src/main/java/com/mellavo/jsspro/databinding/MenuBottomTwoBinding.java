/*
 * Wraps the menu_bottom_two layout, a LinearLayout root with a cancel TextView and two menu
 * TextViews, in typed final fields. The inflate overloads create the tree and call bind. bind
 * looks up the three children in order and returns a binding only if each is found. Otherwise it
 * throws, naming the first missing ID.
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

public final class MenuBottomTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView menuBtn1;

  @NonNull
  public final TextView menuBtn2;

  /**
   * Private, so instances exist only after bind has checked all three children against null.
   */
  private MenuBottomTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView menuBtn1, @NonNull TextView menuBtn2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.menuBtn1 = menuBtn1;
    this.menuBtn2 = menuBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching is done by addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_bottom_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomTwoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A break exits with id set to the view that was null. For example, if cancel is present and
    // menuBtn1 is absent, menuBtn1 is reported and menuBtn2 is never searched.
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

      id = R.id.menuBtn2;
      TextView menuBtn2 = rootView.findViewById(id);
      if (menuBtn2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new MenuBottomTwoBinding((LinearLayout) rootView, cancel, menuBtn1, menuBtn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
