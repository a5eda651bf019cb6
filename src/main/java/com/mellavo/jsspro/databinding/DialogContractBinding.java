/*
 * Holds references to four required views of the dialog_contract layout under a LinearLayout root,
 * so callers use fields instead of repeated findViewById calls. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and either returns a fully
 * filled binding or throws, naming the first id it could not find.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsCheck;

  @NonNull
  public final TextView tvButtonQueding;

  @NonNull
  public final TextView tvButtonQuxiao;

  @NonNull
  public final WebView wvUrl;

  private DialogContractBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsCheck,
      @NonNull TextView tvButtonQueding, @NonNull TextView tvButtonQuxiao,
      @NonNull WebView wvUrl) {
    this.rootView = rootView;
    this.cbIsCheck = cbIsCheck;
    this.tvButtonQueding = tvButtonQueding;
    this.tvButtonQuxiao = tvButtonQuxiao;
    this.wvUrl = wvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. parent only
    // supplies layout parameters, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.dialog_contract, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_is_check;
      CheckBox cbIsCheck = rootView.findViewById(id);
      if (cbIsCheck == null) {
        break missingId;
      }

      id = R.id.tv_button_queding;
      TextView tvButtonQueding = rootView.findViewById(id);
      if (tvButtonQueding == null) {
        break missingId;
      }

      id = R.id.tv_button_quxiao;
      TextView tvButtonQuxiao = rootView.findViewById(id);
      if (tvButtonQuxiao == null) {
        break missingId;
      }

      id = R.id.wv_url;
      WebView wvUrl = rootView.findViewById(id);
      if (wvUrl == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogContractBinding((LinearLayout) rootView, cbIsCheck, tvButtonQueding,
          tvButtonQuxiao, wvUrl);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
