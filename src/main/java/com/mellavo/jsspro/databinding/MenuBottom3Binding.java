/*
 * Provides typed, null-checked references into the menu_bottom_3 layout: a LinearLayout root with
 * a cancel TextView and three menu TextViews. Both inflate overloads build the tree from the
 * layout resource and pass it to bind, and bind can also wrap a view inflated elsewhere.
 * Construction succeeds only if all four children exist. Otherwise bind throws, naming the first
 * missing one.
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

public final class MenuBottom3Binding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type. A different root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView menuBtn1;

  @NonNull
  public final TextView menuBtn2;

  @NonNull
  public final TextView menuBtn3;

  private MenuBottom3Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView menuBtn1, @NonNull TextView menuBtn2, @NonNull TextView menuBtn3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.menuBtn1 = menuBtn1;
    this.menuBtn2 = menuBtn2;
    this.menuBtn3 = menuBtn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottom3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_bottom_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottom3Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Children are checked in the order cancel, menuBtn1, menuBtn2, menuBtn3, and id always holds
    // the one being checked. The error therefore names the earliest missing view, not all of them.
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

      id = R.id.menuBtn3;
      TextView menuBtn3 = rootView.findViewById(id);
      if (menuBtn3 == null) {
        break missingId;
      }

      return new MenuBottom3Binding((LinearLayout) rootView, cancel, menuBtn1, menuBtn2, menuBtn3);
    }
    // Reached only through a break, so id is the ID of a view for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
