/*
 * Wraps layout_titlebar, a RelativeLayout title bar with back and close controls, a title, a
 * notice text, a progress bar, left and right container areas and up to three right-side action
 * buttons. The root is exposed both by getRoot and as rlTitleBar. Callers either inflate the
 * layout or bind a view that already holds it, for example one included in a screen's layout, and
 * then drive the bar through the public fields. bind searches eleven IDs in a fixed order and
 * builds the object only if every one is found, so all twelve public fields are non-null.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView backImg;

  /**
   * 关闭按钮
   */
  @NonNull
  public final TextView closeBtn;

  /**
   * Bound from flagNoticeTxt; like the other fields here it is required, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final TextView flagNoticeTxt;

  /**
   * 右侧区可设置的文字按钮
   */
  @NonNull
  public final TextView funcBtn;

  /**
   * 右侧区可设置的图片按钮1
   */
  @NonNull
  public final ImageView funcImg;

  /**
   * 右侧区可设置的图片按钮2
   */
  @NonNull
  public final ImageView funcimg2;

  /**
   * 左侧区域
   */
  @NonNull
  public final FrameLayout leftTitleLayout;

  /**
   * 右侧区域
   */
  @NonNull
  public final FrameLayout rightTitleLayout;

  /**
   * 标题栏根布局
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * 标题内容布局
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ProgressBar titleProBar;

  @NonNull
  public final TextView titleTxt;

  private LayoutTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView closeBtn, @NonNull TextView flagNoticeTxt, @NonNull TextView funcBtn,
      @NonNull ImageView funcImg, @NonNull ImageView funcimg2,
      @NonNull FrameLayout leftTitleLayout, @NonNull FrameLayout rightTitleLayout,
      @NonNull RelativeLayout rlTitleBar, @NonNull RelativeLayout titleBar,
      @NonNull ProgressBar titleProBar, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.closeBtn = closeBtn;
    this.flagNoticeTxt = flagNoticeTxt;
    this.funcBtn = funcBtn;
    this.funcImg = funcImg;
    // funcimg2 is bound from R.id.funcimg_2, so a search for the ID must use the underscore form.
    this.funcimg2 = funcimg2;
    this.leftTitleLayout = leftTitleLayout;
    this.rightTitleLayout = rightTitleLayout;
    this.rlTitleBar = rlTitleBar;
    this.titleBar = titleBar;
    this.titleProBar = titleProBar;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the title bar is returned detached; a screen that includes the layout
    // would normally use bind on the included view instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params, because attachToRoot is false; addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order of the fields, alphabetical by ID, not the on-screen layout. The
    // first missing ID stops the search. For example, if funcImg and titleTxt are both absent,
    // backImg, closeBtn, flagNoticeTxt and funcBtn pass, the message names funcImg, and titleTxt
    // is never searched.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.flagNoticeTxt;
      TextView flagNoticeTxt = rootView.findViewById(id);
      if (flagNoticeTxt == null) {
        break missingId;
      }

      id = R.id.funcBtn;
      TextView funcBtn = rootView.findViewById(id);
      if (funcBtn == null) {
        break missingId;
      }

      id = R.id.funcImg;
      ImageView funcImg = rootView.findViewById(id);
      if (funcImg == null) {
        break missingId;
      }

      id = R.id.funcimg_2;
      ImageView funcimg2 = rootView.findViewById(id);
      if (funcimg2 == null) {
        break missingId;
      }

      id = R.id.leftTitleLayout;
      FrameLayout leftTitleLayout = rootView.findViewById(id);
      if (leftTitleLayout == null) {
        break missingId;
      }

      id = R.id.rightTitleLayout;
      FrameLayout rightTitleLayout = rootView.findViewById(id);
      if (rightTitleLayout == null) {
        break missingId;
      }

      // rlTitleBar is the root itself, so it needs no lookup. The cast sits between the
      // rightTitleLayout and titleBar lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first eight lookups succeed, and before the last three
      // run.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      // titleBar is a separate RelativeLayout found under the root, distinct from rlTitleBar,
      // which is the root itself.
      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleProBar;
      ProgressBar titleProBar = rootView.findViewById(id);
      if (titleProBar == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView and rlTitleBar are passed the same object, so getRoot and rlTitleBar always
      // return the same view.
      return new LayoutTitlebarBinding((RelativeLayout) rootView, backImg, closeBtn, flagNoticeTxt,
          funcBtn, funcImg, funcimg2, leftTitleLayout, rightTitleLayout, rlTitleBar, titleBar,
          titleProBar, titleTxt);
    }
    // Names only the first missing ID, even when several of the eleven are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
