/*
 * Wraps the dialog_show_upload layout: a LinearLayout root with an ImageView and a Button, found
 * by the ids closeBtn and gotoUploadBtn. inflate builds the tree and delegates to bind. bind
 * returns a binding only when both lookups succeed, and otherwise throws naming the missing id.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogShowUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button gotoUploadBtn;

  private DialogShowUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull Button gotoUploadBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.gotoUploadBtn = gotoUploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.dialog_show_upload, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowUploadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // closeBtn is checked first, so if both views are missing the message names closeBtn.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gotoUploadBtn;
      Button gotoUploadBtn = rootView.findViewById(id);
      if (gotoUploadBtn == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShowUploadBinding((LinearLayout) rootView, closeBtn, gotoUploadBtn);
    }
    // Converts the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
