/*
 * Wraps the layout_dialog_permission_kt layout, a LinearLayout root with four TextViews for a
 * permission prompt: a title, a description, and confirm and quit buttons. Callers get an instance
 * from inflate or bind and then fill in the texts and click handlers through the public fields.
 * bind checks the four IDs in a fixed order and stops at the first absent one, so an instance
 * always has all four views.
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

public final class LayoutDialogPermissionKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 确认
   */
  @NonNull
  public final TextView textButtonConfirm;

  /**
   * 取消
   */
  @NonNull
  public final TextView textButtonQuit;

  /**
   * 权限描述
   */
  @NonNull
  public final TextView textDescPermission;

  /**
   * 权限名称
   */
  @NonNull
  public final TextView textTitlePermission;

  private LayoutDialogPermissionKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textButtonConfirm, @NonNull TextView textButtonQuit,
      @NonNull TextView textDescPermission, @NonNull TextView textTitlePermission) {
    this.rootView = rootView;
    this.textButtonConfirm = textButtonConfirm;
    this.textButtonQuit = textButtonQuit;
    this.textDescPermission = textDescPermission;
    this.textTitlePermission = textTitlePermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, which suits content that
    // is later handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, because attachToRoot is false; the explicit
    // addView below must not run with a null parent.
    View root = inflater.inflate(R.layout.layout_dialog_permission_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is confirm, quit, description, title, not the field order. For example, if
    // text_button_quit and text_title_permission are both absent, the message names
    // text_button_quit, because the title is never reached.
    missingId: {
      id = R.id.text_button_confirm;
      TextView textButtonConfirm = rootView.findViewById(id);
      if (textButtonConfirm == null) {
        break missingId;
      }

      id = R.id.text_button_quit;
      TextView textButtonQuit = rootView.findViewById(id);
      if (textButtonQuit == null) {
        break missingId;
      }

      id = R.id.text_desc_permission;
      TextView textDescPermission = rootView.findViewById(id);
      if (textDescPermission == null) {
        break missingId;
      }

      id = R.id.text_title_permission;
      TextView textTitlePermission = rootView.findViewById(id);
      if (textTitlePermission == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all four TextViews are found, and it throws
      // ClassCastException if the root is some other type.
      return new LayoutDialogPermissionKtBinding((LinearLayout) rootView, textButtonConfirm,
          textButtonQuit, textDescPermission, textTitlePermission);
    }
    // id still holds the ID of the lookup that broke out, so this resolves that one name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
