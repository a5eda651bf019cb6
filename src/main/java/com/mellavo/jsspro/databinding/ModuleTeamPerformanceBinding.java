/*
 * Gives typed access to the views of the module_team_performance layout through final public
 * fields. Either inflate overload creates the tree from that layout and passes its root to bind,
 * which looks up sixteen views by id in declaration order. The binding is built only once every
 * lookup has succeeded; otherwise a NullPointerException names the first id that was not found.
 * bind is the only path to an instance, because the constructor is private.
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
import com.mellavo.jsspro.view.GradientProgressBar;
import com.mellavo.jsspro.view.SimpleMoneyView;

public final class ModuleTeamPerformanceBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind was given, stored after its cast so getRoot can return it with
   * its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeftFee;

  @NonNull
  public final LinearLayout llLeftRank;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llRighRank;

  @NonNull
  public final LinearLayout llRightFee;

  @NonNull
  public final GradientProgressBar progressTeamRate;

  @NonNull
  public final TextView tvMonthFee;

  @NonNull
  public final TextView tvMonthRank;

  @NonNull
  public final SimpleMoneyView tvMonthTeam;

  @NonNull
  public final SimpleMoneyView tvMonthTeamRank;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvTodayFee;

  @NonNull
  public final SimpleMoneyView tvTodayFeeOne;

  @NonNull
  public final TextView tvTodayRank;

  /**
   * Called only from bind with views that are already known to be non-null, so callers may use
   * every field without null checks.
   */
  private ModuleTeamPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLeftFee, @NonNull LinearLayout llLeftRank,
      @NonNull LinearLayout llMyTeam, @NonNull LinearLayout llRighRank,
      @NonNull LinearLayout llRightFee, @NonNull GradientProgressBar progressTeamRate,
      @NonNull TextView tvMonthFee, @NonNull TextView tvMonthRank,
      @NonNull SimpleMoneyView tvMonthTeam, @NonNull SimpleMoneyView tvMonthTeamRank,
      @NonNull TextView tvMyTeam, @NonNull TextView tvRank, @NonNull TextView tvTeamTitle,
      @NonNull TextView tvTodayFee, @NonNull SimpleMoneyView tvTodayFeeOne,
      @NonNull TextView tvTodayRank) {
    this.rootView = rootView;
    this.llLeftFee = llLeftFee;
    this.llLeftRank = llLeftRank;
    this.llMyTeam = llMyTeam;
    this.llRighRank = llRighRank;
    this.llRightFee = llRightFee;
    this.progressTeamRate = progressTeamRate;
    this.tvMonthFee = tvMonthFee;
    this.tvMonthRank = tvMonthRank;
    this.tvMonthTeam = tvMonthTeam;
    this.tvMonthTeamRank = tvMonthTeamRank;
    this.tvMyTeam = tvMyTeam;
    this.tvRank = tvRank;
    this.tvTeamTitle = tvTeamTitle;
    this.tvTodayFee = tvTodayFee;
    this.tvTodayFeeOne = tvTodayFeeOne;
    this.tvTodayRank = tvTodayRank;
  }

  /**
   * Returns the root view, which is the layout root and not the parent even when inflate attached
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root's layout parameters from the layout
   * file are not resolved against any container.
   */
  @NonNull
  public static ModuleTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ModuleTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself while letting a
    // non-null parent generate its layout parameters; attachment is then done by addView.
    View root = inflater.inflate(R.layout.module_team_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTeamPerformanceBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step assigns id before searching, so id still names the missing view when control
    // leaves the block.
    missingId: {
      // As an example, if the five LinearLayouts are found but progressTeamRate is not, id holds
      // R.id.progressTeamRate at the break, the message names that resource, and the remaining ten
      // lookups are skipped.
      id = R.id.llLeftFee;
      LinearLayout llLeftFee = rootView.findViewById(id);
      if (llLeftFee == null) {
        break missingId;
      }

      id = R.id.llLeftRank;
      LinearLayout llLeftRank = rootView.findViewById(id);
      if (llLeftRank == null) {
        break missingId;
      }

      id = R.id.llMyTeam;
      LinearLayout llMyTeam = rootView.findViewById(id);
      if (llMyTeam == null) {
        break missingId;
      }

      id = R.id.llRighRank;
      LinearLayout llRighRank = rootView.findViewById(id);
      if (llRighRank == null) {
        break missingId;
      }

      id = R.id.llRightFee;
      LinearLayout llRightFee = rootView.findViewById(id);
      if (llRightFee == null) {
        break missingId;
      }

      id = R.id.progressTeamRate;
      // findViewById is generic, so a view that has this id but is not a GradientProgressBar fails
      // with a ClassCastException at this assignment rather than being reported as missing.
      GradientProgressBar progressTeamRate = rootView.findViewById(id);
      if (progressTeamRate == null) {
        break missingId;
      }

      id = R.id.tvMonthFee;
      TextView tvMonthFee = rootView.findViewById(id);
      if (tvMonthFee == null) {
        break missingId;
      }

      id = R.id.tvMonthRank;
      TextView tvMonthRank = rootView.findViewById(id);
      if (tvMonthRank == null) {
        break missingId;
      }

      id = R.id.tvMonthTeam;
      SimpleMoneyView tvMonthTeam = rootView.findViewById(id);
      if (tvMonthTeam == null) {
        break missingId;
      }

      id = R.id.tvMonthTeamRank;
      SimpleMoneyView tvMonthTeamRank = rootView.findViewById(id);
      if (tvMonthTeamRank == null) {
        break missingId;
      }

      id = R.id.tvMyTeam;
      TextView tvMyTeam = rootView.findViewById(id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTeamTitle;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayFee;
      TextView tvTodayFee = rootView.findViewById(id);
      if (tvTodayFee == null) {
        break missingId;
      }

      id = R.id.tvTodayFeeOne;
      SimpleMoneyView tvTodayFeeOne = rootView.findViewById(id);
      if (tvTodayFeeOne == null) {
        break missingId;
      }

      id = R.id.tvTodayRank;
      TextView tvTodayRank = rootView.findViewById(id);
      if (tvTodayRank == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all sixteen views are found, so a missing
      // view is reported first.
      return new ModuleTeamPerformanceBinding((ConstraintLayout) rootView, llLeftFee, llLeftRank,
          llMyTeam, llRighRank, llRightFee, progressTeamRate, tvMonthFee, tvMonthRank, tvMonthTeam,
          tvMonthTeamRank, tvMyTeam, tvRank, tvTeamTitle, tvTodayFee, tvTodayFeeOne, tvTodayRank);
    }
    // Reached only through a break, so id refers to a view that is absent from the tree rather
    // than to the last one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
