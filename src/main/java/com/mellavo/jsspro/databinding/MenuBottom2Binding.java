/*
 * Wraps the menu_bottom_2 layout, whose LinearLayout root contains a cancel TextView and three
 * menu TextViews, in an object with one final field per view. inflate creates the view tree and
 * delegates to bind. bind resolves the four children in declaration order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding never has a null
 * field.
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

public final class MenuBottom2Binding implements ViewBinding {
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

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private MenuBottom2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static MenuBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater because the parent only shapes layout params,
    // and the optional addView below does the attaching. A true flag therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_bottom_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottom2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each search, so a break leaves it at the view that failed. For
    // example, if cancel and menuBtn1 are found but menuBtn2 is missing, menuBtn2 is reported and
    // menuBtn3 is skipped.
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new MenuBottom2Binding((LinearLayout) rootView, cancel, menuBtn1, menuBtn2, menuBtn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
