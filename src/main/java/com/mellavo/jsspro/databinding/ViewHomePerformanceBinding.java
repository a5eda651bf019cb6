/*
 * Typed view references for the layout R.layout.view_home_performance, so screen code can reach
 * its views without calling findViewById again. Either inflate overload inflates that layout
 * without attaching it, adds it to the parent by hand if asked, and then calls bind. bind looks up
 * every required id under the given root in a fixed order. If all are found, it passes them to the
 * private constructor. Otherwise it throws a NullPointerException that names the first id it could
 * not find. Every reference is final and set once, and the binding keeps no other state.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.GradientProgressBar;
import com.mellavo.jsspro.view.MoneyView;
import com.mellavo.jsspro.view.SimpleMoneyView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Each instance is an immutable set of references to one inflated tree. The constructor is
 * private, so bind is the only way to create one, and a binding is never returned with a null
 * field.
 */
public final class ViewHomePerformanceBinding implements ViewBinding {
  /**
   * This is the same object as clRoot. bind passes the root view cast to ConstraintLayout for both
   * parameters, so getRoot() == clRoot holds for every instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout clRenew;

  /**
   * clRoot is not found by id. In bind it is the root view itself, cast to ConstraintLayout, so it
   * has no null check and no entry in the missing-id path.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSale;

  @NonNull
  public final ConstraintLayout clSaleClickArea;

  @NonNull
  public final ConstraintLayout clSmall;

  @NonNull
  public final ConstraintLayout clTeam;

  /**
   * divider1 and divider2 are typed as plain View, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * ivArrowDown and ivArrowTop are declared as RelativeLayout, so callers get a ViewGroup here,
   * not an ImageView.
   */
  @NonNull
  public final RelativeLayout ivArrowDown;

  @NonNull
  public final RelativeLayout ivArrowTop;

  @NonNull
  public final ImageView ivExpandBackground;

  @NonNull
  public final ImageView ivSmallBackground;

  /**
   * LineChart comes from the MPAndroidChart library. The binding only holds the reference, and any
   * data, axes or styling must be set by the caller.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLeftFee;

  @NonNull
  public final LinearLayout llLeftInconme;

  @NonNull
  public final LinearLayout llLeftInsurance;

  @NonNull
  public final LinearLayout llLeftOne;

  @NonNull
  public final LinearLayout llLeftRank;

  @NonNull
  public final LinearLayout llMachine;

  @NonNull
  public final LinearLayout llMyInsurance;

  @NonNull
  public final LinearLayout llMyPerformance;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llRighIncome;

  @NonNull
  public final LinearLayout llRighInsurance;

  @NonNull
  public final LinearLayout llRighRank;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightFee;

  @NonNull
  public final LinearLayout llRightOne;

  @NonNull
  public final GradientProgressBar progressTeamRate;

  /**
   * The binding sets neither an adapter nor a layout manager on rvItems. A RecyclerView shows no
   * rows until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SimpleMoneyView tvGuessInsurance;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInsuranceDisclaimer;

  @NonNull
  public final SimpleMoneyView tvInsuranceMore;

  @NonNull
  public final TextView tvLineTitle;

  @NonNull
  public final TextView tvMachineContent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthFee;

  @NonNull
  public final SimpleMoneyView tvMonthIncome;

  @NonNull
  public final TextView tvMonthInsurance;

  @NonNull
  public final TextView tvMonthOne;

  /**
   * tvMonthPerformance and tvTodayPerformance are the only MoneyView fields. The other money
   * fields use the project type SimpleMoneyView.
   */
  @NonNull
  public final MoneyView tvMonthPerformance;

  @NonNull
  public final SimpleMoneyView tvMonthPerformanceOne;

  @NonNull
  public final TextView tvMonthRank;

  @NonNull
  public final SimpleMoneyView tvMonthTeam;

  @NonNull
  public final SimpleMoneyView tvMonthTeamRank;

  @NonNull
  public final TextView tvMonthTwo;

  @NonNull
  public final TextView tvMyInsurance;

  @NonNull
  public final TextView tvMyPerformance;

  @NonNull
  public final TextView tvMyPerformanceTitle;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayFee;

  @NonNull
  public final SimpleMoneyView tvTodayFeeOne;

  @NonNull
  public final SimpleMoneyView tvTodayIncome;

  @NonNull
  public final TextView tvTodayOne;

  @NonNull
  public final MoneyView tvTodayPerformance;

  @NonNull
  public final SimpleMoneyView tvTodayPerformanceOne;

  @NonNull
  public final TextView tvTodayRank;

  /**
   * The parameter order mirrors the field order, and bind passes its locals by position. Many
   * parameters share a type, such as 33 TextView parameters, so swapping two of them would still
   * compile but would bind the wrong views. Adding a view to the layout needs a new field, a new
   * parameter, a new assignment and a new lookup in bind, all kept in the same order.
   */
  private ViewHomePerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpand, @NonNull ConstraintLayout clRenew,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSale,
      @NonNull ConstraintLayout clSaleClickArea, @NonNull ConstraintLayout clSmall,
      @NonNull ConstraintLayout clTeam, @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout ivArrowDown, @NonNull RelativeLayout ivArrowTop,
      @NonNull ImageView ivExpandBackground, @NonNull ImageView ivSmallBackground,
      @NonNull LineChart lineChart, @NonNull LinearLayout llLeft, @NonNull LinearLayout llLeftFee,
      @NonNull LinearLayout llLeftInconme, @NonNull LinearLayout llLeftInsurance,
      @NonNull LinearLayout llLeftOne, @NonNull LinearLayout llLeftRank,
      @NonNull LinearLayout llMachine, @NonNull LinearLayout llMyInsurance,
      @NonNull LinearLayout llMyPerformance, @NonNull LinearLayout llMyTeam,
      @NonNull LinearLayout llRighIncome, @NonNull LinearLayout llRighInsurance,
      @NonNull LinearLayout llRighRank, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llRightFee, @NonNull LinearLayout llRightOne,
      @NonNull GradientProgressBar progressTeamRate, @NonNull RecyclerView rvItems,
      @NonNull SimpleMoneyView tvGuessInsurance, @NonNull TextView tvIncome,
      @NonNull TextView tvInsurance, @NonNull TextView tvInsuranceDisclaimer,
      @NonNull SimpleMoneyView tvInsuranceMore, @NonNull TextView tvLineTitle,
      @NonNull TextView tvMachineContent, @NonNull TextView tvMonth, @NonNull TextView tvMonthFee,
      @NonNull SimpleMoneyView tvMonthIncome, @NonNull TextView tvMonthInsurance,
      @NonNull TextView tvMonthOne, @NonNull MoneyView tvMonthPerformance,
      @NonNull SimpleMoneyView tvMonthPerformanceOne, @NonNull TextView tvMonthRank,
      @NonNull SimpleMoneyView tvMonthTeam, @NonNull SimpleMoneyView tvMonthTeamRank,
      @NonNull TextView tvMonthTwo, @NonNull TextView tvMyInsurance,
      @NonNull TextView tvMyPerformance, @NonNull TextView tvMyPerformanceTitle,
      @NonNull TextView tvMyTeam, @NonNull TextView tvRank, @NonNull TextView tvTeamTitle,
      @NonNull TextView tvToday, @NonNull TextView tvTodayFee,
      @NonNull SimpleMoneyView tvTodayFeeOne, @NonNull SimpleMoneyView tvTodayIncome,
      @NonNull TextView tvTodayOne, @NonNull MoneyView tvTodayPerformance,
      @NonNull SimpleMoneyView tvTodayPerformanceOne, @NonNull TextView tvTodayRank) {
    // There are no null checks here, because @NonNull is not enforced at runtime. Non-null values
    // are guaranteed only because bind returns early on any missing view before it calls this
    // constructor.
    this.rootView = rootView;
    this.clExpand = clExpand;
    this.clRenew = clRenew;
    this.clRoot = clRoot;
    this.clSale = clSale;
    this.clSaleClickArea = clSaleClickArea;
    this.clSmall = clSmall;
    this.clTeam = clTeam;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowTop = ivArrowTop;
    this.ivExpandBackground = ivExpandBackground;
    this.ivSmallBackground = ivSmallBackground;
    this.lineChart = lineChart;
    this.llLeft = llLeft;
    this.llLeftFee = llLeftFee;
    this.llLeftInconme = llLeftInconme;
    this.llLeftInsurance = llLeftInsurance;
    this.llLeftOne = llLeftOne;
    this.llLeftRank = llLeftRank;
    this.llMachine = llMachine;
    this.llMyInsurance = llMyInsurance;
    this.llMyPerformance = llMyPerformance;
    this.llMyTeam = llMyTeam;
    this.llRighIncome = llRighIncome;
    this.llRighInsurance = llRighInsurance;
    this.llRighRank = llRighRank;
    this.llRight = llRight;
    this.llRightFee = llRightFee;
    this.llRightOne = llRightOne;
    this.progressTeamRate = progressTeamRate;
    this.rvItems = rvItems;
    this.tvGuessInsurance = tvGuessInsurance;
    this.tvIncome = tvIncome;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceDisclaimer = tvInsuranceDisclaimer;
    this.tvInsuranceMore = tvInsuranceMore;
    this.tvLineTitle = tvLineTitle;
    this.tvMachineContent = tvMachineContent;
    this.tvMonth = tvMonth;
    this.tvMonthFee = tvMonthFee;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthInsurance = tvMonthInsurance;
    this.tvMonthOne = tvMonthOne;
    this.tvMonthPerformance = tvMonthPerformance;
    this.tvMonthPerformanceOne = tvMonthPerformanceOne;
    this.tvMonthRank = tvMonthRank;
    this.tvMonthTeam = tvMonthTeam;
    this.tvMonthTeamRank = tvMonthTeamRank;
    this.tvMonthTwo = tvMonthTwo;
    this.tvMyInsurance = tvMyInsurance;
    this.tvMyPerformance = tvMyPerformance;
    this.tvMyPerformanceTitle = tvMyPerformanceTitle;
    this.tvMyTeam = tvMyTeam;
    this.tvRank = tvRank;
    this.tvTeamTitle = tvTeamTitle;
    this.tvToday = tvToday;
    this.tvTodayFee = tvTodayFee;
    this.tvTodayFeeOne = tvTodayFeeOne;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayOne = tvTodayOne;
    this.tvTodayPerformance = tvTodayPerformance;
    this.tvTodayPerformanceOne = tvTodayPerformanceOne;
    this.tvTodayRank = tvTodayRank;
  }

  /**
   * This satisfies ViewBinding.getRoot(). Callers pass the returned root to setContentView or
   * return it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes cannot become LayoutParams during inflation.
   * The caller must supply LayoutParams when adding the returned root to a container.
   */
  @NonNull
  public static ViewHomePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation so that the root gets LayoutParams suited to it. When
   * attachToParent is true, parent must be non-null, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ViewHomePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. With true, inflate would return the parent, and bind would then search from the
    // parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_home_performance, parent, false);
    // The view is attached by hand after inflation. This gives the same end state as attachToRoot
    // true while keeping a reference to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups. If the inflated layout lacks any required id, the exception
    // propagates out of inflate.
    return bind(root);
  }

  /**
   * bind works on any root whose tree holds all the required ids, not just one made by inflate.
   * The root must be a ConstraintLayout, or the cast for clRoot throws ClassCastException, which
   * happens only after clExpand and clRenew have been found.
   */
  @NonNull
  public static ViewHomePerformanceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when control breaks out it still holds the id that failed,
    // and only that id reaches the error message.
    int id;
    // The labeled block gives a single failure exit. A successful run returns from inside the
    // block, so the code after the block runs only after some break missingId.
    missingId: {
      id = R.id.clExpand;
      // findViewById searches the root and all its descendants and returns the first match. The
      // generic return is cast at this assignment, so a view of the wrong class throws
      // ClassCastException here, not the missing-id exception.
      ConstraintLayout clExpand = rootView.findViewById(id);
      if (clExpand == null) {
        break missingId;
      }

      // Every lookup follows the same pattern: record the id, search for it, and stop at the first
      // null. Later ids are never checked once one is missing, so the exception names only the
      // first missing view in this order.
      id = R.id.clRenew;
      ConstraintLayout clRenew = rootView.findViewById(id);
      if (clRenew == null) {
        break missingId;
      }

      // clRoot is only a cast of rootView, with no lookup, so it cannot be missing. The same cast
      // is repeated at the constructor call.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clSale;
      ConstraintLayout clSale = rootView.findViewById(id);
      if (clSale == null) {
        break missingId;
      }

      id = R.id.clSaleClickArea;
      ConstraintLayout clSaleClickArea = rootView.findViewById(id);
      if (clSaleClickArea == null) {
        break missingId;
      }

      id = R.id.clSmall;
      ConstraintLayout clSmall = rootView.findViewById(id);
      if (clSmall == null) {
        break missingId;
      }

      id = R.id.clTeam;
      ConstraintLayout clTeam = rootView.findViewById(id);
      if (clTeam == null) {
        break missingId;
      }

      // Views typed as View, such as the dividers, cannot fail the cast, so only a missing id
      // stops the lookup at these two steps.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      RelativeLayout ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivArrowTop;
      RelativeLayout ivArrowTop = rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.ivExpandBackground;
      ImageView ivExpandBackground = rootView.findViewById(id);
      if (ivExpandBackground == null) {
        break missingId;
      }

      id = R.id.ivSmallBackground;
      ImageView ivSmallBackground = rootView.findViewById(id);
      if (ivSmallBackground == null) {
        break missingId;
      }

      // A LineChart found here must be that exact class or a subclass. A plain View with this id
      // in the XML would throw ClassCastException rather than reach the missing-id exception.
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llLeftFee;
      LinearLayout llLeftFee = rootView.findViewById(id);
      if (llLeftFee == null) {
        break missingId;
      }

      id = R.id.llLeftInconme;
      LinearLayout llLeftInconme = rootView.findViewById(id);
      if (llLeftInconme == null) {
        break missingId;
      }

      id = R.id.llLeftInsurance;
      LinearLayout llLeftInsurance = rootView.findViewById(id);
      if (llLeftInsurance == null) {
        break missingId;
      }

      id = R.id.llLeftOne;
      LinearLayout llLeftOne = rootView.findViewById(id);
      if (llLeftOne == null) {
        break missingId;
      }

      id = R.id.llLeftRank;
      LinearLayout llLeftRank = rootView.findViewById(id);
      if (llLeftRank == null) {
        break missingId;
      }

      id = R.id.llMachine;
      LinearLayout llMachine = rootView.findViewById(id);
      if (llMachine == null) {
        break missingId;
      }

      id = R.id.llMyInsurance;
      LinearLayout llMyInsurance = rootView.findViewById(id);
      if (llMyInsurance == null) {
        break missingId;
      }

      id = R.id.llMyPerformance;
      LinearLayout llMyPerformance = rootView.findViewById(id);
      if (llMyPerformance == null) {
        break missingId;
      }

      id = R.id.llMyTeam;
      LinearLayout llMyTeam = rootView.findViewById(id);
      if (llMyTeam == null) {
        break missingId;
      }

      id = R.id.llRighIncome;
      LinearLayout llRighIncome = rootView.findViewById(id);
      if (llRighIncome == null) {
        break missingId;
      }

      id = R.id.llRighInsurance;
      LinearLayout llRighInsurance = rootView.findViewById(id);
      if (llRighInsurance == null) {
        break missingId;
      }

      id = R.id.llRighRank;
      LinearLayout llRighRank = rootView.findViewById(id);
      if (llRighRank == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llRightFee;
      LinearLayout llRightFee = rootView.findViewById(id);
      if (llRightFee == null) {
        break missingId;
      }

      id = R.id.llRightOne;
      LinearLayout llRightOne = rootView.findViewById(id);
      if (llRightOne == null) {
        break missingId;
      }

      id = R.id.progressTeamRate;
      GradientProgressBar progressTeamRate = rootView.findViewById(id);
      if (progressTeamRate == null) {
        break missingId;
      }

      // rvItems is found like the other views. Whether it has items or a layout manager is not
      // checked, so binding succeeds for an empty RecyclerView.
      id = R.id.rvItems;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvGuessInsurance;
      SimpleMoneyView tvGuessInsurance = rootView.findViewById(id);
      if (tvGuessInsurance == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView tvInsurance = rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDisclaimer;
      TextView tvInsuranceDisclaimer = rootView.findViewById(id);
      if (tvInsuranceDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvInsuranceMore;
      SimpleMoneyView tvInsuranceMore = rootView.findViewById(id);
      if (tvInsuranceMore == null) {
        break missingId;
      }

      id = R.id.tvLineTitle;
      TextView tvLineTitle = rootView.findViewById(id);
      if (tvLineTitle == null) {
        break missingId;
      }

      id = R.id.tvMachineContent;
      TextView tvMachineContent = rootView.findViewById(id);
      if (tvMachineContent == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthFee;
      TextView tvMonthFee = rootView.findViewById(id);
      if (tvMonthFee == null) {
        break missingId;
      }

      // For example, if the layout lacked tvMonthIncome, every lookup through tvMonthFee would
      // succeed. id would then become R.id.tvMonthIncome, findViewById would return null, and the
      // break would send control to the exception below, which names tvMonthIncome.
      id = R.id.tvMonthIncome;
      SimpleMoneyView tvMonthIncome = rootView.findViewById(id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthInsurance;
      TextView tvMonthInsurance = rootView.findViewById(id);
      if (tvMonthInsurance == null) {
        break missingId;
      }

      id = R.id.tvMonthOne;
      TextView tvMonthOne = rootView.findViewById(id);
      if (tvMonthOne == null) {
        break missingId;
      }

      id = R.id.tvMonthPerformance;
      MoneyView tvMonthPerformance = rootView.findViewById(id);
      if (tvMonthPerformance == null) {
        break missingId;
      }

      id = R.id.tvMonthPerformanceOne;
      SimpleMoneyView tvMonthPerformanceOne = rootView.findViewById(id);
      if (tvMonthPerformanceOne == null) {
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

      id = R.id.tvMonthTwo;
      TextView tvMonthTwo = rootView.findViewById(id);
      if (tvMonthTwo == null) {
        break missingId;
      }

      id = R.id.tvMyInsurance;
      TextView tvMyInsurance = rootView.findViewById(id);
      if (tvMyInsurance == null) {
        break missingId;
      }

      id = R.id.tvMyPerformance;
      TextView tvMyPerformance = rootView.findViewById(id);
      if (tvMyPerformance == null) {
        break missingId;
      }

      id = R.id.tvMyPerformanceTitle;
      TextView tvMyPerformanceTitle = rootView.findViewById(id);
      if (tvMyPerformanceTitle == null) {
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

      id = R.id.tvToday;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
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

      id = R.id.tvTodayPerformance;
      MoneyView tvTodayPerformance = rootView.findViewById(id);
      if (tvTodayPerformance == null) {
        break missingId;
      }

      id = R.id.tvTodayPerformanceOne;
      SimpleMoneyView tvTodayPerformanceOne = rootView.findViewById(id);
      if (tvTodayPerformanceOne == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 65 id lookups
      // returned a view, which together with the root cast gives the 66 non-null constructor
      // arguments after rootView.
      id = R.id.tvTodayRank;
      TextView tvTodayRank = rootView.findViewById(id);
      if (tvTodayRank == null) {
        break missingId;
      }

      // The arguments are listed in the same order as the constructor's parameters. rootView is
      // cast again for the first parameter, so it and clRoot are the same reference.
      return new ViewHomePerformanceBinding((ConstraintLayout) rootView, clExpand, clRenew, clRoot,
          clSale, clSaleClickArea, clSmall, clTeam, divider1, divider2, ivArrowDown, ivArrowTop,
          ivExpandBackground, ivSmallBackground, lineChart, llLeft, llLeftFee, llLeftInconme,
          llLeftInsurance, llLeftOne, llLeftRank, llMachine, llMyInsurance, llMyPerformance, llMyTeam,
          llRighIncome, llRighInsurance, llRighRank, llRight, llRightFee, llRightOne,
          progressTeamRate, rvItems, tvGuessInsurance, tvIncome, tvInsurance, tvInsuranceDisclaimer,
          tvInsuranceMore, tvLineTitle, tvMachineContent, tvMonth, tvMonthFee, tvMonthIncome,
          tvMonthInsurance, tvMonthOne, tvMonthPerformance, tvMonthPerformanceOne, tvMonthRank,
          tvMonthTeam, tvMonthTeamRank, tvMonthTwo, tvMyInsurance, tvMyPerformance,
          tvMyPerformanceTitle, tvMyTeam, tvRank, tvTeamTitle, tvToday, tvTodayFee, tvTodayFeeOne,
          tvTodayIncome, tvTodayOne, tvTodayPerformance, tvTodayPerformanceOne, tvTodayRank);
    }
    // getResourceName turns the integer id into its "package:type/entry" name, such as one ending
    // in "id/tvMonthIncome". The id always comes from R here, so the lookup normally resolves. If
    // it could not, it would throw Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a checked exception, so callers of
    // bind or inflate that want to handle an incomplete layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
