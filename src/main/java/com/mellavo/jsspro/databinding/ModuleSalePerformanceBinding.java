/*
 * Gives typed access to the views of the module_sale_performance layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree from that layout and hand its
 * root to bind. bind finds fifteen child views by id in a fixed order and constructs the binding
 * only when every one is present. The first absent view ends the search with a
 * NullPointerException carrying its resource name, so no partly filled binding is returned.
 * Instances come only from bind, because the constructor is private.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.SimpleMoneyView;
import com.github.mikephil.charting.charts.LineChart;

public final class ModuleSalePerformanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llLeftInconme;

  @NonNull
  public final LinearLayout llLeftOne;

  @NonNull
  public final LinearLayout llRighIncome;

  @NonNull
  public final LinearLayout llRightOne;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLineTitle;

  @NonNull
  public final SimpleMoneyView tvMonthIncome;

  @NonNull
  public final TextView tvMonthOne;

  @NonNull
  public final SimpleMoneyView tvMonthPerformanceOne;

  @NonNull
  public final TextView tvMonthTwo;

  @NonNull
  public final TextView tvMyPerformance;

  @NonNull
  public final SimpleMoneyView tvTodayIncome;

  @NonNull
  public final TextView tvTodayOne;

  @NonNull
  public final SimpleMoneyView tvTodayPerformanceOne;

  private ModuleSalePerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayout llLeftInconme,
      @NonNull LinearLayout llLeftOne, @NonNull LinearLayout llRighIncome,
      @NonNull LinearLayout llRightOne, @NonNull TextView tvIncome, @NonNull TextView tvLineTitle,
      @NonNull SimpleMoneyView tvMonthIncome, @NonNull TextView tvMonthOne,
      @NonNull SimpleMoneyView tvMonthPerformanceOne, @NonNull TextView tvMonthTwo,
      @NonNull TextView tvMyPerformance, @NonNull SimpleMoneyView tvTodayIncome,
      @NonNull TextView tvTodayOne, @NonNull SimpleMoneyView tvTodayPerformanceOne) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llLeftInconme = llLeftInconme;
    this.llLeftOne = llLeftOne;
    this.llRighIncome = llRighIncome;
    this.llRightOne = llRightOne;
    this.tvIncome = tvIncome;
    this.tvLineTitle = tvLineTitle;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthOne = tvMonthOne;
    this.tvMonthPerformanceOne = tvMonthPerformanceOne;
    this.tvMonthTwo = tvMonthTwo;
    this.tvMyPerformance = tvMyPerformance;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayOne = tvTodayOne;
    this.tvTodayPerformanceOne = tvTodayPerformanceOne;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind received, the view callers
   * attach to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no layout parameters
   * from a container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ModuleSalePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSalePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout root rather than the parent, while a non-null parent still supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.module_sale_performance, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSalePerformanceBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth
    // in the layout.
    missingId: {
      // For example, if lineChart, llLeftInconme and llLeftOne are found but llRighIncome is not,
      // id equals R.id.llRighIncome at the break and the message names that resource; the later
      // views are never looked up.
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llLeftInconme;
      LinearLayout llLeftInconme = rootView.findViewById(id);
      if (llLeftInconme == null) {
        break missingId;
      }

      id = R.id.llLeftOne;
      LinearLayout llLeftOne = rootView.findViewById(id);
      if (llLeftOne == null) {
        break missingId;
      }

      id = R.id.llRighIncome;
      LinearLayout llRighIncome = rootView.findViewById(id);
      if (llRighIncome == null) {
        break missingId;
      }

      id = R.id.llRightOne;
      LinearLayout llRightOne = rootView.findViewById(id);
      if (llRightOne == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvLineTitle;
      TextView tvLineTitle = rootView.findViewById(id);
      if (tvLineTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthIncome;
      SimpleMoneyView tvMonthIncome = rootView.findViewById(id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthOne;
      TextView tvMonthOne = rootView.findViewById(id);
      if (tvMonthOne == null) {
        break missingId;
      }

      id = R.id.tvMonthPerformanceOne;
      SimpleMoneyView tvMonthPerformanceOne = rootView.findViewById(id);
      if (tvMonthPerformanceOne == null) {
        break missingId;
      }

      id = R.id.tvMonthTwo;
      TextView tvMonthTwo = rootView.findViewById(id);
      if (tvMonthTwo == null) {
        break missingId;
      }

      id = R.id.tvMyPerformance;
      TextView tvMyPerformance = rootView.findViewById(id);
      if (tvMyPerformance == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      SimpleMoneyView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayOne;
      TextView tvTodayOne = rootView.findViewById(id);
      if (tvTodayOne == null) {
        break missingId;
      }

      id = R.id.tvTodayPerformanceOne;
      SimpleMoneyView tvTodayPerformanceOne = rootView.findViewById(id);
      if (tvTodayPerformanceOne == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new ModuleSalePerformanceBinding((ConstraintLayout) rootView, lineChart,
          llLeftInconme, llLeftOne, llRighIncome, llRightOne, tvIncome, tvLineTitle, tvMonthIncome,
          tvMonthOne, tvMonthPerformanceOne, tvMonthTwo, tvMyPerformance, tvTodayIncome, tvTodayOne,
          tvTodayPerformanceOne);
    }
    // getResourceName gives the package-qualified name of the id set just before the break, which
    // locates the failing view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
