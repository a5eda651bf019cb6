/*
 * Binds the dialog_double_activity layout, whose root is a RelativeLayout, to five typed fields
 * for its views. inflate builds the tree and hands the root to bind. bind looks up the ids in a
 * fixed order and returns a binding only when every one is found. The fields are final and set
 * once in the private constructor, and all of them come from lookups on the single rootView passed
 * to bind.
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

public final class DialogDoubleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivDoubleAward;

  @NonNull
  public final ImageView ivDoubleBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvShareProm;

  private DialogDoubleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivDoubleAward,
      @NonNull ImageView ivDoubleBg, @NonNull RelativeLayout rlTop, @NonNull TextView tvShareProm) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.ivDoubleAward = ivDoubleAward;
    this.ivDoubleBg = ivDoubleBg;
    this.rlTop = rlTop;
    this.tvShareProm = tvShareProm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind always receives that root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.dialog_double_activity, parent, false);
    // A true flag with a null parent throws here, because parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written. If both iv_close_btn and rl_top are missing, the exception
    // names only iv_close_btn.
    missingId: {
      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_double_award;
      ImageView ivDoubleAward = rootView.findViewById(id);
      if (ivDoubleAward == null) {
        break missingId;
      }

      id = R.id.iv_double_bg;
      ImageView ivDoubleBg = rootView.findViewById(id);
      if (ivDoubleBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_share_prom;
      TextView tvShareProm = rootView.findViewById(id);
      if (tvShareProm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view has another type throws
      // ClassCastException before any binding exists.
      return new DialogDoubleActivityBinding((RelativeLayout) rootView, ivCloseBtn, ivDoubleAward,
          ivDoubleBg, rlTop, tvShareProm);
    }
    // getResourceName maps the failing id back to its resource name, so the message shows a name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
