/*
 * Binds the activity_environment_set layout: a RelativeLayout root, an included title section
 * wrapped in its own LayoutCommonBinding, and a RecyclerView. bind finds layout_title first,
 * builds the nested binding from that view, and only then looks for rv_list. So a missing
 * layout_title is reported before rv_list is ever looked up.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityEnvironmentSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included layout is exposed as a nested binding, built from the view with id layout_title,
   * rather than as a plain View.
   */
  @NonNull
  public final LayoutCommonBinding layoutTitle;

  @NonNull
  public final RecyclerView rvList;

  private ActivityEnvironmentSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonBinding layoutTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_environment_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built as soon as the view is found and before rv_list is checked, so any failure raised by
      // the nested bind surfaces first.
      LayoutCommonBinding binding_layoutTitle = LayoutCommonBinding.bind(layoutTitle);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityEnvironmentSetBinding((RelativeLayout) rootView, binding_layoutTitle,
          rvList);
    }
    // Names whichever of layout_title or rv_list was absent, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
