/*
 * Binds R.layout.activity_me_policy, a LinearLayout holding an OOMImageView and three Buttons, to
 * final fields. Calls flow from inflate to bind to the private constructor, and bind stops at the
 * first missing ID and reports it by resource name.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.OOMImageView;

public final class ActivityMePolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OOMImageView pic;

  @NonNull
  public final Button savePicBtn;

  @NonNull
  public final Button sharedLinkBtn;

  @NonNull
  public final Button sharedPicBtn;

  /**
   * Reached only from bind after all four lookups succeed, so pic and the three buttons are never
   * null.
   */
  private ActivityMePolicyBinding(@NonNull LinearLayout rootView, @NonNull OOMImageView pic,
      @NonNull Button savePicBtn, @NonNull Button sharedLinkBtn, @NonNull Button sharedPicBtn) {
    this.rootView = rootView;
    this.pic = pic;
    this.savePicBtn = savePicBtn;
    this.sharedLinkBtn = sharedLinkBtn;
    this.sharedPicBtn = sharedPicBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, which bind needs;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and breaking out keeps the failing ID for the message below,
    // for example R.id.sharedLinkBtn if only that button is absent after pic and savePicBtn were
    // found.
    missingId: {
      id = R.id.pic;
      OOMImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.savePicBtn;
      Button savePicBtn = rootView.findViewById(id);
      if (savePicBtn == null) {
        break missingId;
      }

      id = R.id.sharedLinkBtn;
      Button sharedLinkBtn = rootView.findViewById(id);
      if (sharedLinkBtn == null) {
        break missingId;
      }

      id = R.id.sharedPicBtn;
      Button sharedPicBtn = rootView.findViewById(id);
      if (sharedPicBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityMePolicyBinding((LinearLayout) rootView, pic, savePicBtn, sharedLinkBtn,
          sharedPicBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
