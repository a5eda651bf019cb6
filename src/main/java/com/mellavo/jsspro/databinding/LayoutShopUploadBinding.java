/*
 * Wraps layout_shop_upload, a LinearLayout root with a single TextView used as an upload button,
 * exposed as texviewUploadButton. Get an instance from inflate or bind; in both cases bind makes
 * sure the button exists before the object is built.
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

public final class LayoutShopUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the texview spelling from the texview_upload_button ID it is bound from.
   */
  @NonNull
  public final TextView texviewUploadButton;

  private LayoutShopUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView texviewUploadButton) {
    this.rootView = rootView;
    this.texviewUploadButton = texviewUploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachToRoot stays
    // false, and a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_shop_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so this block either builds the binding or breaks with id set to
    // R.id.texview_upload_button.
    missingId: {
      id = R.id.texview_upload_button;
      TextView texviewUploadButton = rootView.findViewById(id);
      if (texviewUploadButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutShopUploadBinding((LinearLayout) rootView, texviewUploadButton);
    }
    // The exception names the missing ID in package:type/entry form, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
