/*
 * Binds the views of the bind_tip_dialog layout, a RelativeLayout root holding an ImageView and
 * three TextViews, to typed fields. Both inflate overloads inflate the layout and pass it to bind.
 * bind resolves the four ids in order and throws a NullPointerException naming the first absent
 * one.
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

public final class BindTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErrorClose;

  /**
   * okBtn and okCancel are typed as TextView, so callers see only TextView methods on them even if
   * the layout declares a subclass.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView okCancel;

  @NonNull
  public final TextView tvContinueFeedback;

  private BindTipDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivErrorClose,
      @NonNull TextView okBtn, @NonNull TextView okCancel, @NonNull TextView tvContinueFeedback) {
    this.rootView = rootView;
    this.ivErrorClose = ivErrorClose;
    this.okBtn = okBtn;
    this.okCancel = okCancel;
    this.tvContinueFeedback = tvContinueFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters; the view is added to it just
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.bind_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindTipDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // If ivErrorClose, okBtn and okCancel resolve but tv_continue_feedback does not, id ends on
    // R.id.tv_continue_feedback and the message names it.
    missingId: {
      id = R.id.ivErrorClose;
      ImageView ivErrorClose = rootView.findViewById(id);
      if (ivErrorClose == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.okCancel;
      TextView okCancel = rootView.findViewById(id);
      if (okCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue_feedback;
      TextView tvContinueFeedback = rootView.findViewById(id);
      if (tvContinueFeedback == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new BindTipDialogBinding((RelativeLayout) rootView, ivErrorClose, okBtn, okCancel,
          tvContinueFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
