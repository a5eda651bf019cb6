/*
 * Holds typed references to the thirteen required views of the activity_bind_login layout, whose
 * root is a ConstraintLayout, so callers reach them as fields instead of looking each one up.
 * Either inflate overload builds the view tree and hands it to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. It looks up each id in a fixed order and stops
 * at the first absent view, reporting that view's resource name. Every field is final and set once
 * in the private constructor, so a returned binding never holds a null view.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.ClearEditText;

public final class ActivityBindLoginBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; callers place it in a window or parent through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText codeEdt;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ClearEditText phoneNumberEdt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFromPhone;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private ActivityBindLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText codeEdt, @NonNull TextView getCodeBtn, @NonNull ImageView ivLoginBg,
      @NonNull ImageView ivProgress, @NonNull ImageView ivWx, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull TextView okBtn, @NonNull ClearEditText phoneNumberEdt,
      @NonNull TextView tvDesc, @NonNull TextView tvFromPhone, @NonNull View vLineOne,
      @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.codeEdt = codeEdt;
    this.getCodeBtn = getCodeBtn;
    this.ivLoginBg = ivLoginBg;
    this.ivProgress = ivProgress;
    this.ivWx = ivWx;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.okBtn = okBtn;
    this.phoneNumberEdt = phoneNumberEdt;
    this.tvDesc = tvDesc;
    this.tvFromPhone = tvFromPhone;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater builds no parent-derived layout params and the returned root
    // is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root; passing parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_bind_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, so if both ivWx and tvDesc are absent, id is left at
    // R.id.ivWx and the message names that id, not tvDesc.
    missingId: {
      id = R.id.codeEdt;
      ClearEditText codeEdt = rootView.findViewById(id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.getCodeBtn;
      TextView getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.ivLoginBg;
      ImageView ivLoginBg = rootView.findViewById(id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdt;
      ClearEditText phoneNumberEdt = rootView.findViewById(id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFromPhone;
      TextView tvFromPhone = rootView.findViewById(id);
      if (tvFromPhone == null) {
        break missingId;
      }

      id = R.id.vLineOne;
      View vLineOne = rootView.findViewById(id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.vLineTwo;
      View vLineTwo = rootView.findViewById(id);
      if (vLineTwo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivityBindLoginBinding((ConstraintLayout) rootView, codeEdt, getCodeBtn,
          ivLoginBg, ivProgress, ivWx, llCode, llPhone, okBtn, phoneNumberEdt, tvDesc, tvFromPhone,
          vLineOne, vLineTwo);
    }
    // Reached only by a break, so id holds the id of the failing lookup; getResourceName expands
    // that int into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
