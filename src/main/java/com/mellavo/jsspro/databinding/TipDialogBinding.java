/*
 * Binds the two TextViews of R.layout.tip_dialog, tvContinueFeedback and tvLeave, under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind requires both ids to
 * resolve and otherwise throws a NullPointerException naming the first one that is absent.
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

public final class TipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinueFeedback;

  @NonNull
  public final TextView tvLeave;

  private TipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinueFeedback, @NonNull TextView tvLeave) {
    this.rootView = rootView;
    this.tvContinueFeedback = tvContinueFeedback;
    this.tvLeave = tvLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv_continue_feedback is checked first, so if both views are absent only its id appears in
    // the exception.
    missingId: {
      id = R.id.tv_continue_feedback;
      TextView tvContinueFeedback = rootView.findViewById(id);
      if (tvContinueFeedback == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TipDialogBinding((LinearLayout) rootView, tvContinueFeedback, tvLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
