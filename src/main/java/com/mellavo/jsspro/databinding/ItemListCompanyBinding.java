/*
 * Binds the item_list_company layout: a LinearLayout root with one required text view, found by
 * the item_contact_title id. Either inflate method builds the tree from the layout resource and
 * passes it to bind, and bind also takes a view that was inflated elsewhere.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemListCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContactTitle;

  private ItemListCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContactTitle) {
    this.rootView = rootView;
    this.itemContactTitle = itemContactTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_company, parent, false);
    // The inflater was told not to attach, so the binding holds the inflated root, not the parent,
    // even when the root is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_contact_title;
      TextView itemContactTitle = rootView.findViewById(id);
      if (itemContactTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A view of another type gets past the lookup
      // and fails here with a ClassCastException.
      return new ItemListCompanyBinding((LinearLayout) rootView, itemContactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
