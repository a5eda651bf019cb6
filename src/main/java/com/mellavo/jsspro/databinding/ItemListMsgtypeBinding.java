/*
 * Wraps one inflated list-item view tree whose root is a RelativeLayout and exposes its four text
 * views and one image view as final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id in a fixed order and either returns a binding with every
 * field set or throws naming the first id it could not find, so callers never hold a binding with
 * a missing view.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemListMsgtypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final TextView inofTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView typeImg;

  private ItemListMsgtypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTxt,
      @NonNull TextView inofTxt, @NonNull TextView timeTxt, @NonNull TextView titleTxt,
      @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.inofTxt = inofTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMsgtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMsgtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params, and
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_msgtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMsgtypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countTxt;
      TextView countTxt = rootView.findViewById(id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.inofTxt;
      TextView inofTxt = rootView.findViewById(id);
      if (inofTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all five children were found.
      return new ItemListMsgtypeBinding((RelativeLayout) rootView, countTxt, inofTxt, timeTxt,
          titleTxt, typeImg);
    }
    // Example: if countTxt and inofTxt are found but timeTxt is not, id still holds timeTxt's id
    // at the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
