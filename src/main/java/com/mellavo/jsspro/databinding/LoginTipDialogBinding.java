/*
 * Gives typed access to the login_tip_dialog layout, a RelativeLayout root holding one ImageView
 * and two TextViews. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child in a fixed order and either builds the instance or throws for the first child
 * that is absent. Fields are final and set once, so the binding reflects the view tree as it was
 * when bound.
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

public final class LoginTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErrorClose;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvContinueFeedback;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private LoginTipDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivErrorClose,
      @NonNull TextView okBtn, @NonNull TextView tvContinueFeedback) {
    this.rootView = rootView;
    this.ivErrorClose = ivErrorClose;
    this.okBtn = okBtn;
    this.tvContinueFeedback = tvContinueFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. When attachToParent
    // is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTipDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Lookup order is ivErrorClose, okBtn, tv_continue_feedback. The first null breaks out with id
    // still holding that view's ID, and the views after it are not searched.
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

      id = R.id.tv_continue_feedback;
      TextView tvContinueFeedback = rootView.findViewById(id);
      if (tvContinueFeedback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new LoginTipDialogBinding((RelativeLayout) rootView, ivErrorClose, okBtn,
          tvContinueFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
