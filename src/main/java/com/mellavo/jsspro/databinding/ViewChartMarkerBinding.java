/*
 * Binds the two TextViews of R.layout.view_chart_marker, tvMarkerContent and tvMarkerDate, under a
 * LinearLayout root into one object. The inflate overloads build the tree and pass its root to
 * bind. bind must find both ids before constructing, and otherwise throws a NullPointerException
 * naming the first absent id.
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

public final class ViewChartMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarkerContent;

  @NonNull
  public final TextView tvMarkerDate;

  private ViewChartMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarkerContent, @NonNull TextView tvMarkerDate) {
    this.rootView = rootView;
    this.tvMarkerContent = tvMarkerContent;
    this.tvMarkerDate = tvMarkerDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for LayoutParams; addView below attaches it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartMarkerBinding bind(@NonNull View rootView) {
    int id;
    // tvMarkerContent is looked up first, so if both ids are absent the exception names only
    // tvMarkerContent.
    missingId: {
      id = R.id.tvMarkerContent;
      TextView tvMarkerContent = rootView.findViewById(id);
      if (tvMarkerContent == null) {
        break missingId;
      }

      id = R.id.tvMarkerDate;
      TextView tvMarkerDate = rootView.findViewById(id);
      if (tvMarkerDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewChartMarkerBinding((LinearLayout) rootView, tvMarkerContent, tvMarkerDate);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
