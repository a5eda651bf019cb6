/*
 * Keeps typed references to the thirteen child views of the activity_share layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and hand its root to bind. bind looks each
 * view up by ID in a fixed order and throws a NullPointerException carrying the resource name of
 * the first one not found. The fields are final and filled once by the private constructor, so
 * callers read them directly after binding.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView flagNoticeTxt;

  @NonNull
  public final TextView funcBtn;

  @NonNull
  public final ImageView funcImg;

  @NonNull
  public final FrameLayout leftTitleLayout;

  @NonNull
  public final LinearLayout linearlayoutBack1;

  @NonNull
  public final LinearLayout linearlayoutBack2;

  @NonNull
  public final FrameLayout rightTitleLayout;

  @NonNull
  public final ImageView shareImageButton;

  /**
   * Found by ID below the root, so it is a separate view from rootView unless the root itself
   * carries the titleBar ID, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ProgressBar titleProBar;

  @NonNull
  public final TextView titleTxt;

  /**
   * Called only from bind once all thirteen lookups are non-null.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView closeBtn, @NonNull TextView flagNoticeTxt, @NonNull TextView funcBtn,
      @NonNull ImageView funcImg, @NonNull FrameLayout leftTitleLayout,
      @NonNull LinearLayout linearlayoutBack1, @NonNull LinearLayout linearlayoutBack2,
      @NonNull FrameLayout rightTitleLayout, @NonNull ImageView shareImageButton,
      @NonNull RelativeLayout titleBar, @NonNull ProgressBar titleProBar,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.closeBtn = closeBtn;
    this.flagNoticeTxt = flagNoticeTxt;
    this.funcBtn = funcBtn;
    this.funcImg = funcImg;
    this.leftTitleLayout = leftTitleLayout;
    this.linearlayoutBack1 = linearlayoutBack1;
    this.linearlayoutBack2 = linearlayoutBack2;
    this.rightTitleLayout = rightTitleLayout;
    this.shareImageButton = shareImageButton;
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
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects. Attaching, when asked for, happens separately through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id left at the failed lookup, skipping the constructor and
    // reaching the throw below.
    missingId: {
      // Lookup order decides the report: with backImg and titleTxt both missing, the message names
      // backImg only.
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

      id = R.id.leftTitleLayout;
      FrameLayout leftTitleLayout = rootView.findViewById(id);
      if (leftTitleLayout == null) {
        break missingId;
      }

      id = R.id.linearlayout_back1;
      LinearLayout linearlayoutBack1 = rootView.findViewById(id);
      if (linearlayoutBack1 == null) {
        break missingId;
      }

      id = R.id.linearlayout_back2;
      LinearLayout linearlayoutBack2 = rootView.findViewById(id);
      if (linearlayoutBack2 == null) {
        break missingId;
      }

      id = R.id.rightTitleLayout;
      FrameLayout rightTitleLayout = rootView.findViewById(id);
      if (rightTitleLayout == null) {
        break missingId;
      }

      id = R.id.share_image_button;
      ImageView shareImageButton = rootView.findViewById(id);
      if (shareImageButton == null) {
        break missingId;
      }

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

      // Reached only if no lookup broke out of the block.
      return new ActivityShareBinding((RelativeLayout) rootView, backImg, closeBtn, flagNoticeTxt,
          funcBtn, funcImg, leftTitleLayout, linearlayoutBack1, linearlayoutBack2, rightTitleLayout,
          shareImageButton, titleBar, titleProBar, titleTxt);
    }
    // Turns the numeric ID into its package:type/entry name so the message is readable, for
    // example ending in id/titleProBar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
