/*
 * Binds the activity_home_news layout, a LinearLayout root with six required views (two ListViews,
 * two LinearLayouts and two TextViews), to public final fields. Both inflate overloads inflate the
 * tree detached and then call bind. bind checks income_listview, linearlayout_income,
 * linearlayout_system, system_listview, textview_income and textview_system in that order. The
 * first absent id ends the search with a NullPointerException naming it.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView incomeListview;

  @NonNull
  public final LinearLayout linearlayoutIncome;

  @NonNull
  public final LinearLayout linearlayoutSystem;

  @NonNull
  public final ListView systemListview;

  @NonNull
  public final TextView textviewIncome;

  @NonNull
  public final TextView textviewSystem;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityHomeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView incomeListview, @NonNull LinearLayout linearlayoutIncome,
      @NonNull LinearLayout linearlayoutSystem, @NonNull ListView systemListview,
      @NonNull TextView textviewIncome, @NonNull TextView textviewSystem) {
    this.rootView = rootView;
    this.incomeListview = incomeListview;
    this.linearlayoutIncome = linearlayoutIncome;
    this.linearlayoutSystem = linearlayoutSystem;
    this.systemListview = systemListview;
    this.textviewIncome = textviewIncome;
    this.textviewSystem = textviewSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; parent, if given,
    // only shapes the layout params until addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is fixed by these lookups, not by type: if both system_listview and
    // textview_income are absent, id ends as R.id.system_listview and that name is reported.
    missingId: {
      id = R.id.income_listview;
      ListView incomeListview = rootView.findViewById(id);
      if (incomeListview == null) {
        break missingId;
      }

      id = R.id.linearlayout_income;
      LinearLayout linearlayoutIncome = rootView.findViewById(id);
      if (linearlayoutIncome == null) {
        break missingId;
      }

      id = R.id.linearlayout_system;
      LinearLayout linearlayoutSystem = rootView.findViewById(id);
      if (linearlayoutSystem == null) {
        break missingId;
      }

      id = R.id.system_listview;
      ListView systemListview = rootView.findViewById(id);
      if (systemListview == null) {
        break missingId;
      }

      id = R.id.textview_income;
      TextView textviewIncome = rootView.findViewById(id);
      if (textviewIncome == null) {
        break missingId;
      }

      id = R.id.textview_system;
      TextView textviewSystem = rootView.findViewById(id);
      if (textviewSystem == null) {
        break missingId;
      }

      // Reached once all six lookups return views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityHomeNewsBinding((LinearLayout) rootView, incomeListview,
          linearlayoutIncome, linearlayoutSystem, systemListview, textviewIncome, textviewSystem);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
