/*
 * Binds the activity_common_web layout, a LinearLayout root holding ten required views, one of
 * them a ProgressWebView, to public final fields. Both inflate overloads inflate the tree detached
 * and call bind, and bind can also wrap a tree inflated elsewhere. bind resolves ivBackImg,
 * ivMask, ivRightImage, llBack, rlStatusTitle, rlTitle, tvBackDes, tvPageTitle, vStatusBar and
 * webview in that order. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so a returned binding has every field set.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.webview.ProgressWebView;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackImg;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlStatusTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBackDes;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Typed as ProgressWebView, so the view with id webview must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressWebView webview;

  private ActivityCommonWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackImg,
      @NonNull ImageView ivMask, @NonNull ImageView ivRightImage, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlStatusTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBackDes, @NonNull TextView tvPageTitle, @NonNull View vStatusBar,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.ivBackImg = ivBackImg;
    this.ivMask = ivMask;
    this.ivRightImage = ivRightImage;
    this.llBack = llBack;
    this.rlStatusTitle = rlStatusTitle;
    this.rlTitle = rlTitle;
    this.tvBackDes = tvBackDes;
    this.tvPageTitle = tvPageTitle;
    this.vStatusBar = vStatusBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root, not parent; parent is still
    // passed so the inflater can produce layout params suited to it.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    // With attachToParent true, parent must be non-null; addView appends the root as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom; findViewById matches the root itself and searches all its
    // descendants, so views nested at any depth are found.
    missingId: {
      id = R.id.ivBackImg;
      ImageView ivBackImg = rootView.findViewById(id);
      if (ivBackImg == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivRightImage;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rlStatusTitle;
      RelativeLayout rlStatusTitle = rootView.findViewById(id);
      if (rlStatusTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBackDes;
      TextView tvBackDes = rootView.findViewById(id);
      if (tvBackDes == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the root to be a LinearLayout,
      // or it throws ClassCastException.
      return new ActivityCommonWebBinding((LinearLayout) rootView, ivBackImg, ivMask, ivRightImage,
          llBack, rlStatusTitle, rlTitle, tvBackDes, tvPageTitle, vStatusBar, webview);
    }
    // id was set just before the failing lookup, for example R.id.vStatusBar if the first eight
    // views were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
