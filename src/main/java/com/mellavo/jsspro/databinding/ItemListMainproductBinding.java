/*
 * Binds the item_list_mainproduct layout, rooted at a RelativeLayout, and exposes sixteen view
 * references to image, container and text views. Both inflate methods produce the tree and pass it
 * to bind. bind looks up fifteen children by id and reuses the root itself for the remaining
 * field, rlBg. Any missing child stops binding with a NullPointerException that names its id. The
 * returned object only holds references and does no work of its own.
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
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.utils.RoundImageView8dp;

public final class ItemListMainproductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivLoveImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView originalPriceTxt;

  @NonNull
  public final TextView originalPriceTxt2;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView productCompany;

  @NonNull
  public final RoundImageView8dp productPic;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView rateTxt;

  /**
   * Refers to the same RelativeLayout as rootView rather than to a separate child.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView salesInfo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * bind passes the same object as rootView and rlBg. The other fifteen arguments are children,
   * each checked non-null before this call.
   */
  private ItemListMainproductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout clImage,
      @NonNull ImageView ivLoveImage, @NonNull LinearLayout llContent,
      @NonNull TextView originalPriceTxt, @NonNull TextView originalPriceTxt2,
      @NonNull LinearLayout priceLayout, @NonNull TextView productCompany,
      @NonNull RoundImageView8dp productPic, @NonNull TextView productTitle,
      @NonNull TextView rateTxt, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlRight,
      @NonNull TextView salesInfo, @NonNull TextView subTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clImage = clImage;
    this.ivLoveImage = ivLoveImage;
    this.llContent = llContent;
    this.originalPriceTxt = originalPriceTxt;
    this.originalPriceTxt2 = originalPriceTxt2;
    this.priceLayout = priceLayout;
    this.productCompany = productCompany;
    this.productPic = productPic;
    this.productTitle = productTitle;
    this.rateTxt = rateTxt;
    this.rlBg = rlBg;
    this.rlRight = rlRight;
    this.salesInfo = salesInfo;
    this.subTitle = subTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMainproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMainproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and attachToParent is applied by hand afterwards. Unless the
    // flag is set, the parent only shapes layout params. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_list_mainproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMainproductBinding bind(@NonNull View rootView) {
    int id;
    // id is set right before each lookup so the failure path can report exactly which view was
    // absent. When several are missing, the first in this order is reported.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cl_image;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.ivLoveImage;
      ImageView ivLoveImage = rootView.findViewById(id);
      if (ivLoveImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.originalPriceTxt;
      TextView originalPriceTxt = rootView.findViewById(id);
      if (originalPriceTxt == null) {
        break missingId;
      }

      id = R.id.originalPriceTxt2;
      TextView originalPriceTxt2 = rootView.findViewById(id);
      if (originalPriceTxt2 == null) {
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
      // productPic is declared as RoundImageView8dp, so the view behind this id must be that class
      // or a subclass. Otherwise the implicit cast fails with a ClassCastException.
      RoundImageView8dp productPic = rootView.findViewById(id);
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

      // The root is taken as rlBg without a lookup, so id is left unchanged and no null check
      // follows. The cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rlRight;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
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

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it matches rlBg.
      return new ItemListMainproductBinding((RelativeLayout) rootView, adLayout, clImage,
          ivLoveImage, llContent, originalPriceTxt, originalPriceTxt2, priceLayout, productCompany,
          productPic, productTitle, rateTxt, rlBg, rlRight, salesInfo, subTitle, tvTag);
    }
    // This is reached only through a break, with id holding the missing view. Its name comes from
    // the view's resources in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
