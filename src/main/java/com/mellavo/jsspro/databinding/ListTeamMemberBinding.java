/*
 * Inflates the list_team_member layout, or wraps a view already inflated elsewhere, and exposes
 * its RelativeLayout root and nine child views as final fields, so callers skip repeated
 * findViewById calls. Both inflate overloads end in bind, which can also be called on its own for
 * an existing view. bind looks up every child and builds the instance only when all of them are
 * found. Otherwise it throws, naming the first missing ID. An instance holds no other state and
 * never changes after construction.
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

public final class ListTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView info;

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
  public final TextView translate;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ListTeamMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView count, @NonNull TextView info, @NonNull View line,
      @NonNull LinearLayout listEmpty, @NonNull LinearLayout llItem, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView translate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.count = count;
    this.info = info;
    this.line = line;
    this.listEmpty = listEmpty;
    this.llItem = llItem;
    this.name = name;
    this.phone = phone;
    this.translate = translate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the addView below. attachToParent may be true only when parent is
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTeamMemberBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id set to the view that
    // was missing. For example, if avatar is found but count is not, the exception names count and
    // the remaining seven views are never searched.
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

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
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

      id = R.id.translate;
      TextView translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }

      return new ListTeamMemberBinding((RelativeLayout) rootView, avatar, count, info, line,
          listEmpty, llItem, name, phone, translate);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
