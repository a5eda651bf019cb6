/*
 * Binds the module_renewal_performance layout to final public fields. Its ConstraintLayout root
 * holds three LinearLayouts, a RecyclerView, two SimpleMoneyView instances and three TextViews.
 * Both inflate overloads inflate the layout and pass the root to bind, and bind can also wrap a
 * view inflated elsewhere. bind finds the nine children in a fixed order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing ID.
 * The binding keeps no state beyond these references, which are set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.SimpleMoneyView;

public final class ModuleRenewalPerformanceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. Any other root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeftInsurance;

  @NonNull
  public final LinearLayout llMyInsurance;

  @NonNull
  public final LinearLayout llRighInsurance;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SimpleMoneyView tvGuessInsurance;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final SimpleMoneyView tvInsuranceMore;

  @NonNull
  public final TextView tvMonthInsurance;

  @NonNull
  public final TextView tvMyInsurance;

  /**
   * Private, so instances exist only after bind has checked all nine views against null.
   */
  private ModuleRenewalPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLeftInsurance, @NonNull LinearLayout llMyInsurance,
      @NonNull LinearLayout llRighInsurance, @NonNull RecyclerView rvItems,
      @NonNull SimpleMoneyView tvGuessInsurance, @NonNull TextView tvInsurance,
      @NonNull SimpleMoneyView tvInsuranceMore, @NonNull TextView tvMonthInsurance,
      @NonNull TextView tvMyInsurance) {
    this.rootView = rootView;
    this.llLeftInsurance = llLeftInsurance;
    this.llMyInsurance = llMyInsurance;
    this.llRighInsurance = llRighInsurance;
    this.rvItems = rvItems;
    this.tvGuessInsurance = tvGuessInsurance;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceMore = tvInsuranceMore;
    this.tvMonthInsurance = tvMonthInsurance;
    this.tvMyInsurance = tvMyInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRenewalPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the result is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRenewalPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. The addView
    // below does the attaching and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.module_renewal_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRenewalPerformanceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each step records its ID in id before searching, and a null result breaks to the throw with
    // id pointing at that view. For example, if rvItems is missing, the message names rvItems and
    // tvGuessInsurance onward are never searched.
    missingId: {
      id = R.id.llLeftInsurance;
      LinearLayout llLeftInsurance = rootView.findViewById(id);
      if (llLeftInsurance == null) {
        break missingId;
      }

      id = R.id.llMyInsurance;
      LinearLayout llMyInsurance = rootView.findViewById(id);
      if (llMyInsurance == null) {
        break missingId;
      }

      id = R.id.llRighInsurance;
      LinearLayout llRighInsurance = rootView.findViewById(id);
      if (llRighInsurance == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvGuessInsurance;
      // The result is cast to the declared type. A view with this ID that is not a SimpleMoneyView
      // fails here with ClassCastException instead of being reported as missing.
      SimpleMoneyView tvGuessInsurance = rootView.findViewById(id);
      if (tvGuessInsurance == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView tvInsurance = rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tvInsuranceMore;
      SimpleMoneyView tvInsuranceMore = rootView.findViewById(id);
      if (tvInsuranceMore == null) {
        break missingId;
      }

      id = R.id.tvMonthInsurance;
      TextView tvMonthInsurance = rootView.findViewById(id);
      if (tvMonthInsurance == null) {
        break missingId;
      }

      id = R.id.tvMyInsurance;
      TextView tvMyInsurance = rootView.findViewById(id);
      if (tvMyInsurance == null) {
        break missingId;
      }

      return new ModuleRenewalPerformanceBinding((ConstraintLayout) rootView, llLeftInsurance,
          llMyInsurance, llRighInsurance, rvItems, tvGuessInsurance, tvInsurance, tvInsuranceMore,
          tvMonthInsurance, tvMyInsurance);
    }
    // Reached only through a break, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
