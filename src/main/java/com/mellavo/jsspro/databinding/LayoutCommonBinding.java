/*
 * Wraps the layout_common title bar, whose ConstraintLayout root holds a back ImageView and a
 * title TextView. The root is exposed twice, through getRoot and through rlTitleBar, so both name
 * the same object. Use inflate to build the layout, or use bind on a view that already holds it;
 * either way bind throws if a required child is absent.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class LayoutCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView backImg;

  /**
   * 标题栏布局
   */
  @NonNull
  public final ConstraintLayout rlTitleBar;

  /**
   * 标题
   */
  @NonNull
  public final TextView titleTxt;

  private LayoutCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout rlTitleBar, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rlTitleBar = rlTitleBar;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order, backImg then titleTxt, and the first one missing decides the
      // ID named in the exception.
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // rlTitleBar is the root itself, not a child lookup, so it needs no null check. The cast
      // runs before titleTxt is searched, so a root that is not a ConstraintLayout throws
      // ClassCastException before titleTxt is ever looked up.
      ConstraintLayout rlTitleBar = (ConstraintLayout) rootView;

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      return new LayoutCommonBinding((ConstraintLayout) rootView, backImg, rlTitleBar, titleTxt);
    }
    // Reached only through a break, so id holds either R.id.backImg or R.id.titleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
