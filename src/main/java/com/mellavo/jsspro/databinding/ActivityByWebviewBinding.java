/*
 * Binds the activity_by_webview layout, a RelativeLayout root plus a TextView, a LinearLayout and
 * an ImageView, each held as a final field. inflate creates the tree detached, adds it to the
 * given parent if asked, and delegates to bind. bind resolves error_show, ll_container and
 * pic_wrong in that order and stops at the first one it cannot find.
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

public final class ActivityByWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorShow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView picWrong;

  /**
   * Only bind calls this, after every argument has been found to be non-null.
   */
  private ActivityByWebviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorShow,
      @NonNull LinearLayout llContainer, @NonNull ImageView picWrong) {
    this.rootView = rootView;
    this.errorShow = errorShow;
    this.llContainer = llContainer;
    this.picWrong = picWrong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityByWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityByWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_by_webview, parent, false);
    // parent is only used here and as an inflate argument, so a null parent works as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityByWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_show;
      TextView errorShow = rootView.findViewById(id);
      if (errorShow == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pic_wrong;
      ImageView picWrong = rootView.findViewById(id);
      if (picWrong == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; a different root type fails with
      // ClassCastException.
      return new ActivityByWebviewBinding((RelativeLayout) rootView, errorShow, llContainer,
          picWrong);
    }
    // The message names the first unresolved id, for example pic_wrong when the first two lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
