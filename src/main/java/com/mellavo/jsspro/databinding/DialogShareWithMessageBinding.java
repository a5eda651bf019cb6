/*
 * Gives typed access to the dialog_share_with_message layout: a ConstraintLayout root plus an
 * ImageView, four LinearLayouts and a RelativeLayout, all found by id. inflate builds the tree,
 * optionally adds it to a parent, and delegates to bind. bind checks six ids in a fixed order and
 * throws on the first one that is absent. A binding is constructed only when all six lookups
 * succeed, so its fields are never null.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogShareWithMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogShareWithMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareClose, @NonNull LinearLayout llCopy, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llScan,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.llCopy = llCopy;
    this.llFriend = llFriend;
    this.llMessage = llMessage;
    this.llScan = llScan;
    this.rlTitle = rlTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters stay unresolved until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root itself rather than parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.dialog_share_with_message, parent, false);
    // parent is used without a null check here, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWithMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ordering decides which id is reported. If llFriend and llScan are both missing, the message
    // names llFriend.
    missingId: {
      id = R.id.iv_share_close;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      // The id constants mix camelCase and snake_case names. Each must match the layout's id
      // exactly, or the lookup returns null and the binding fails.
      id = R.id.llCopy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogShareWithMessageBinding((ConstraintLayout) rootView, ivShareClose, llCopy,
          llFriend, llMessage, llScan, rlTitle);
    }
    // Converts the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
