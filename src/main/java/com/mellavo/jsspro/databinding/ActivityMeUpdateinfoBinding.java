/*
 * Binds R.layout.activity_me_updateinfo to a holder of its LinearLayout root and one
 * ClearEditText. inflate builds the tree and passes the root to bind, which builds the binding
 * only if the infoEdt view exists; otherwise it throws a NullPointerException that names that id.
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
import com.mellavo.jsspro.view.ClearEditText;

public final class ActivityMeUpdateinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's ClearEditText, so the view with this id must be that class or a
   * subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ClearEditText infoEdt;

  private ActivityMeUpdateinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText infoEdt) {
    this.rootView = rootView;
    this.infoEdt = infoEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeUpdateinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeUpdateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and any attach happens afterwards through addView, so bind
    // receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_me_updateinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeUpdateinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.infoEdt;
      ClearEditText infoEdt = rootView.findViewById(id);
      if (infoEdt == null) {
        break missingId;
      }

      return new ActivityMeUpdateinfoBinding((LinearLayout) rootView, infoEdt);
    }
    // Only reached when infoEdt is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
