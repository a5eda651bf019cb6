/*
 * Binds the item_list_minishop layout: a RelativeLayout root with twelve required children, namely
 * two LinearLayouts, one ImageView, seven TextViews and two views typed only as View. Either
 * inflate method builds the tree and passes it to bind, which also accepts a view inflated
 * elsewhere. bind finds each child by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemListMinishopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View adLayoutLayout;

  @NonNull
  public final TextView adLayoutTxt;

  @NonNull
  public final TextView originalPriceTxt;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView productCompany;

  @NonNull
  public final ImageView productPic;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final TextView salesInfo;

  @NonNull
  public final TextView subTitle;

  /**
   * Also a plain View: the lookup requires this view to be present but accepts any class.
   */
  @NonNull
  public final View viewKongbai;

  /**
   * The constructor is private and bind is its only caller. bind passes each argument after its
   * null check, so every field is non-null as annotated.
   */
  private ItemListMinishopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull View adLayoutLayout, @NonNull TextView adLayoutTxt,
      @NonNull TextView originalPriceTxt, @NonNull LinearLayout priceLayout,
      @NonNull TextView productCompany, @NonNull ImageView productPic,
      @NonNull TextView productTitle, @NonNull TextView rateTxt, @NonNull TextView salesInfo,
      @NonNull TextView subTitle, @NonNull View viewKongbai) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutLayout = adLayoutLayout;
    this.adLayoutTxt = adLayoutTxt;
    this.originalPriceTxt = originalPriceTxt;
    this.priceLayout = priceLayout;
    this.productCompany = productCompany;
    this.productPic = productPic;
    this.productTitle = productTitle;
    this.rateTxt = rateTxt;
    this.salesInfo = salesInfo;
    this.subTitle = subTitle;
    this.viewKongbai = viewKongbai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMinishopBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMinishopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflated root is what bind receives. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_list_minishop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMinishopBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the failure path after this block can name the
    // missing view. The twelve checks run from adLayout to view_kongbai, and the first absent view
    // ends the block.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayoutLayout;
      View adLayoutLayout = rootView.findViewById(id);
      if (adLayoutLayout == null) {
        break missingId;
      }

      id = R.id.adLayoutTxt;
      TextView adLayoutTxt = rootView.findViewById(id);
      if (adLayoutTxt == null) {
        break missingId;
      }

      id = R.id.originalPriceTxt;
      TextView originalPriceTxt = rootView.findViewById(id);
      if (originalPriceTxt == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.productCompany;
      TextView productCompany = rootView.findViewById(id);
      if (productCompany == null) {
        break missingId;
      }

      id = R.id.productPic;
      // productPic is declared as ImageView, so any ImageView subclass with this id binds. A view
      // of another class fails the implicit cast with a ClassCastException.
      ImageView productPic = rootView.findViewById(id);
      if (productPic == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rateTxt;
      TextView rateTxt = rootView.findViewById(id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.salesInfo;
      TextView salesInfo = rootView.findViewById(id);
      if (salesInfo == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.view_kongbai;
      View viewKongbai = rootView.findViewById(id);
      if (viewKongbai == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout. Another root type fails here with a
      // ClassCastException, after all the lookups have succeeded.
      return new ItemListMinishopBinding((RelativeLayout) rootView, adLayout, adLayoutLayout,
          adLayoutTxt, originalPriceTxt, priceLayout, productCompany, productPic, productTitle,
          rateTxt, salesInfo, subTitle, viewKongbai);
    }
    // This is reached only by a break, when id holds the missing view's id. getResourceName
    // expands it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
