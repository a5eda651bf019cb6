/*
 * Binds a RelativeLayout-rooted list item holding eleven named children: two image views, six text
 * views, two LinearLayouts and one plain View. The inflate overloads create the tree, and bind
 * fills every field or throws. Lookups run in a fixed order that matches the constructor's
 * argument order. Only the first absent id is reported, so a layout missing several views needs
 * repeated runs to surface each one.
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

public final class ItemListTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView info;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView translate;

  private ItemListTeamMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView count, @NonNull TextView index, @NonNull TextView info, @NonNull View line,
      @NonNull LinearLayout listEmpty, @NonNull LinearLayout llItem, @NonNull TextView name,
      @NonNull TextView phone, @NonNull ImageView rankImg, @NonNull TextView translate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.count = count;
    this.index = index;
    this.info = info;
    this.line = line;
    this.listEmpty = listEmpty;
    this.llItem = llItem;
    this.name = name;
    this.phone = phone;
    this.rankImg = rankImg;
    this.translate = translate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the binding's root the item
    // itself, since an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_list_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTeamMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById checks the root and its descendants, so each id must occur somewhere in this
    // item's tree; if an id appears more than once, whichever match findViewById returns is the
    // one bound.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type is accepted here, unlike the typed lookups around it, where a wrong widget
      // class fails at assignment with ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listEmpty;
      LinearLayout listEmpty = rootView.findViewById(id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rankImg;
      ImageView rankImg = rootView.findViewById(id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }

      // Eleven checks passed by this point; the argument order must match the constructor's
      // parameters, since several share the type TextView and would swap silently.
      return new ItemListTeamMemberBinding((RelativeLayout) rootView, avatar, count, index, info,
          line, listEmpty, llItem, name, phone, rankImg, translate);
    }
    // Example: if avatar through listEmpty are found but ll_item is not, the break leaves id as
    // ll_item's id, and getResourceName turns it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
