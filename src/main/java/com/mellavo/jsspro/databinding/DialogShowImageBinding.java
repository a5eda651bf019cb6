/*
 * Exposes the dialog_show_image layout, a LinearLayout root holding two ImageViews, a Button and a
 * TextView, each found by id. inflate creates the tree and calls bind. bind checks the four ids in
 * order and builds the binding only when all of them resolve. If any id is missing, it throws a
 * NullPointerException naming that id.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogShowImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button dialogBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView qrCodeImg;

  private DialogShowImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull Button dialogBtn, @NonNull TextView dialogTitle, @NonNull ImageView qrCodeImg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogBtn = dialogBtn;
    this.dialogTitle = dialogTitle;
    this.qrCodeImg = qrCodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of parent, so bind always receives the view it casts.
    View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
    // Attaching calls addView on parent without a null check, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If dialogTitle and qrCodeImg are both missing, dialogTitle is reported because it is checked
    // first.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialogBtn;
      // The view under dialogBtn must be a Button, since the result is assigned to a Button
      // variable.
      Button dialogBtn = rootView.findViewById(id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = rootView.findViewById(id);
      if (qrCodeImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogShowImageBinding((LinearLayout) rootView, closeBtn, dialogBtn, dialogTitle,
          qrCodeImg);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
