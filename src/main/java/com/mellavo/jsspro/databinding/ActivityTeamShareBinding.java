/*
 * Wraps the views of the activity_team_share layout in one object so callers reach each view
 * through a typed field rather than by id lookup. A caller either inflates the layout here,
 * optionally adding it to a parent, or passes an already inflated tree to bind. bind resolves all
 * eight child ids before building the object. An instance therefore exists only when every view
 * was found; otherwise the call ends with an exception naming the missing id.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.ClearEditText;

public final class ActivityTeamShareBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView imageFuli;

  @NonNull
  public final ClearEditText shareCodeEdt;

  @NonNull
  public final TextView shareGetCodeBtn;

  @NonNull
  public final Button shareOkBtn;

  @NonNull
  public final ClearEditText sharePhoneNumberEdt;

  private ActivityTeamShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView imageFuli,
      @NonNull ClearEditText shareCodeEdt, @NonNull TextView shareGetCodeBtn,
      @NonNull Button shareOkBtn, @NonNull ClearEditText sharePhoneNumberEdt) {
    this.rootView = rootView;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageFuli = imageFuli;
    this.shareCodeEdt = shareCodeEdt;
    this.shareGetCodeBtn = shareGetCodeBtn;
    this.shareOkBtn = shareOkBtn;
    this.sharePhoneNumberEdt = sharePhoneNumberEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout parameters for
    // the root; the view is added by hand below only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_team_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each lookup records its id before the null check, so breaking out leaves id on the first
    // missing view in this order. For example, with image_2 and image_3 found but image_4 absent,
    // the message names image_4 and the later ids are never looked up.
    missingId: {
      id = R.id.image_2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_fuli;
      ImageView imageFuli = rootView.findViewById(id);
      if (imageFuli == null) {
        break missingId;
      }

      id = R.id.share_codeEdt;
      ClearEditText shareCodeEdt = rootView.findViewById(id);
      if (shareCodeEdt == null) {
        break missingId;
      }

      id = R.id.share_getCodeBtn;
      TextView shareGetCodeBtn = rootView.findViewById(id);
      if (shareGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.share_okBtn;
      Button shareOkBtn = rootView.findViewById(id);
      if (shareOkBtn == null) {
        break missingId;
      }

      id = R.id.share_phoneNumberEdt;
      ClearEditText sharePhoneNumberEdt = rootView.findViewById(id);
      if (sharePhoneNumberEdt == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all eight children exist.
      return new ActivityTeamShareBinding((LinearLayout) rootView, image2, image3, image4,
          imageFuli, shareCodeEdt, shareGetCodeBtn, shareOkBtn, sharePhoneNumberEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
