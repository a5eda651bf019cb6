/*
 * Binds the tab_bottom layout into one object of final fields: a LinearLayout root holding four
 * RelativeLayout containers, six main images, two gif images and four labels. inflate always
 * inflates detached, adds the root to parent only when asked, and then passes the root to bind.
 * bind looks up sixteen children by id in a fixed order and builds the object only if every lookup
 * succeeds. linearlayoutEnd is not looked up; it is the root itself, so it and getRoot return the
 * same view. A missing child ends binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class TabBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gifImageSales;

  @NonNull
  public final ImageView gifImageSalesNot;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child; this field therefore never refers to a nested layout.
   */
  @NonNull
  public final LinearLayout linearlayoutEnd;

  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final RelativeLayout llSales;

  @NonNull
  public final RelativeLayout llTeam;

  @NonNull
  public final ImageView mainImageHome;

  @NonNull
  public final ImageView mainImageHome2;

  @NonNull
  public final ImageView mainImageMy;

  @NonNull
  public final ImageView mainImageMy2;

  @NonNull
  public final ImageView mainImageTeam;

  @NonNull
  public final ImageView mainImageTeam2;

  @NonNull
  public final TextView tvMainHome;

  @NonNull
  public final TextView tvMainMe;

  @NonNull
  public final TextView tvMainSales;

  @NonNull
  public final TextView tvMainTeam;

  private TabBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView gifImageSales,
      @NonNull ImageView gifImageSalesNot, @NonNull LinearLayout linearlayoutEnd,
      @NonNull RelativeLayout llHome, @NonNull RelativeLayout llMe,
      @NonNull RelativeLayout llSales, @NonNull RelativeLayout llTeam,
      @NonNull ImageView mainImageHome, @NonNull ImageView mainImageHome2,
      @NonNull ImageView mainImageMy, @NonNull ImageView mainImageMy2,
      @NonNull ImageView mainImageTeam, @NonNull ImageView mainImageTeam2,
      @NonNull TextView tvMainHome, @NonNull TextView tvMainMe, @NonNull TextView tvMainSales,
      @NonNull TextView tvMainTeam) {
    this.rootView = rootView;
    this.gifImageSales = gifImageSales;
    this.gifImageSalesNot = gifImageSalesNot;
    this.linearlayoutEnd = linearlayoutEnd;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llSales = llSales;
    this.llTeam = llTeam;
    this.mainImageHome = mainImageHome;
    this.mainImageHome2 = mainImageHome2;
    this.mainImageMy = mainImageMy;
    this.mainImageMy2 = mainImageMy2;
    this.mainImageTeam = mainImageTeam;
    this.mainImageTeam2 = mainImageTeam2;
    this.tvMainHome = tvMainHome;
    this.tvMainMe = tvMainMe;
    this.tvMainSales = tvMainSales;
    this.tvMainTeam = tvMainTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach. With a null parent, the root's layout_
    // attributes are not turned into LayoutParams, so the caller must supply them when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent while
    // leaving attachment to the branch below. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id at the first missing view.
    // The order of the steps below therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.gif_image_sales;
      ImageView gifImageSales = (ImageView) rootView.findViewById(id);
      if (gifImageSales == null) {
        break missingId;
      }

      id = R.id.gif_image_sales_not;
      ImageView gifImageSalesNot = (ImageView) rootView.findViewById(id);
      if (gifImageSalesNot == null) {
        break missingId;
      }

      // The root fills this field with no lookup. A bound view that is not a LinearLayout fails
      // here with ClassCastException, after the two gif checks, rather than with the missing-id
      // error.
      LinearLayout linearlayoutEnd = (LinearLayout) rootView;

      id = R.id.ll_home;
      RelativeLayout llHome = (RelativeLayout) rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_me;
      RelativeLayout llMe = (RelativeLayout) rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      RelativeLayout llSales = (RelativeLayout) rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_team;
      RelativeLayout llTeam = (RelativeLayout) rootView.findViewById(id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.main_image_home;
      ImageView mainImageHome = (ImageView) rootView.findViewById(id);
      if (mainImageHome == null) {
        break missingId;
      }

      id = R.id.main_image_home2;
      ImageView mainImageHome2 = (ImageView) rootView.findViewById(id);
      if (mainImageHome2 == null) {
        break missingId;
      }

      id = R.id.main_image_my;
      ImageView mainImageMy = (ImageView) rootView.findViewById(id);
      if (mainImageMy == null) {
        break missingId;
      }

      id = R.id.main_image_my2;
      ImageView mainImageMy2 = (ImageView) rootView.findViewById(id);
      if (mainImageMy2 == null) {
        break missingId;
      }

      id = R.id.main_image_team;
      ImageView mainImageTeam = (ImageView) rootView.findViewById(id);
      if (mainImageTeam == null) {
        break missingId;
      }

      id = R.id.main_image_team2;
      ImageView mainImageTeam2 = (ImageView) rootView.findViewById(id);
      if (mainImageTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_main_home;
      TextView tvMainHome = (TextView) rootView.findViewById(id);
      if (tvMainHome == null) {
        break missingId;
      }

      id = R.id.tv_main_me;
      TextView tvMainMe = (TextView) rootView.findViewById(id);
      if (tvMainMe == null) {
        break missingId;
      }

      id = R.id.tv_main_sales;
      TextView tvMainSales = (TextView) rootView.findViewById(id);
      if (tvMainSales == null) {
        break missingId;
      }

      id = R.id.tv_main_team;
      TextView tvMainTeam = (TextView) rootView.findViewById(id);
      if (tvMainTeam == null) {
        break missingId;
      }

      // The root is cast again for the typed rootView field, so rootView and linearlayoutEnd
      // receive the same view.
      return new TabBottomBinding((LinearLayout) rootView, gifImageSales, gifImageSalesNot,
          linearlayoutEnd, llHome, llMe, llSales, llTeam, mainImageHome, mainImageHome2,
          mainImageMy, mainImageMy2, mainImageTeam, mainImageTeam2, tvMainHome, tvMainMe,
          tvMainSales, tvMainTeam);
    }
    // This line is reached only through a break. getResourceName converts the int id to a name
    // ending in, for example, id/ll_me, so the exception identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
