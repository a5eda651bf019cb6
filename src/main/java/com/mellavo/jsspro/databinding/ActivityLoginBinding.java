/*
 * Collects the nineteen views of the activity_login layout into final fields so callers reach each
 * one without their own lookups. inflate turns the layout into a view tree, and bind, which can
 * also take an existing tree, resolves the ids one at a time in a fixed order. The first lookup
 * that returns null stops the chain, and its id is turned into a resource name for a
 * NullPointerException. Only when every lookup succeeds is the private constructor called with the
 * root cast to ConstraintLayout, so a binding never holds a null field.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as a ConstraintLayout, the type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIsCheck;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ClearEditText codeEdt;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ClearEditText phoneNumberEdt;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Typed as plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  /**
   * The parameters follow the same order as bind's lookups and the fields; every one must be
   * non-null, which bind guarantees before calling.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbIsCheck,
      @NonNull ConstraintLayout clContract, @NonNull ConstraintLayout clTip,
      @NonNull ClearEditText codeEdt, @NonNull TextView getCodeBtn, @NonNull ImageView ivLoginBg,
      @NonNull ImageView ivStar, @NonNull ImageView ivTipClose, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llCode, @NonNull TextView okBtn, @NonNull ClearEditText phoneNumberEdt,
      @NonNull TextView tvLoginOther, @NonNull TextView tvLoginTitle, @NonNull TextView tvRegist,
      @NonNull TextView tvText, @NonNull TextView tvWeixin, @NonNull View vLineOne,
      @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.cbIsCheck = cbIsCheck;
    this.clContract = clContract;
    this.clTip = clTip;
    this.codeEdt = codeEdt;
    this.getCodeBtn = getCodeBtn;
    this.ivLoginBg = ivLoginBg;
    this.ivStar = ivStar;
    this.ivTipClose = ivTipClose;
    this.ivWxLogin = ivWxLogin;
    this.llCode = llCode;
    this.okBtn = okBtn;
    this.phoneNumberEdt = phoneNumberEdt;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegist = tvRegist;
    this.tvText = tvText;
    this.tvWeixin = tvWeixin;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; without one, the inflater applies no layout params from a
    // parent to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order through vLineTwo, and only the first missing id gets reported;
      // if both clTip and okBtn were absent, the message would name clTip.
      id = R.id.cb_is_check;
      // findViewById returns the view as the declared type, so a view with this id of another
      // class throws ClassCastException at this assignment instead of breaking out.
      CheckBox cbIsCheck = rootView.findViewById(id);
      if (cbIsCheck == null) {
        break missingId;
      }

      id = R.id.clContract;
      ConstraintLayout clContract = rootView.findViewById(id);
      if (clContract == null) {
        break missingId;
      }

      id = R.id.clTip;
      ConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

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

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTipClose;
      ImageView ivTipClose = rootView.findViewById(id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdt;
      // Same ClearEditText type as codeEdt, but a separate view found under its own id.
      ClearEditText phoneNumberEdt = rootView.findViewById(id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.tvLoginOther;
      TextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvRegist;
      TextView tvRegist = rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.vLineOne;
      // Being a plain View, this lookup can fail only by the id being absent, never by type.
      View vLineOne = rootView.findViewById(id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.vLineTwo;
      View vLineTwo = rootView.findViewById(id);
      if (vLineTwo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root class throws
      // ClassCastException here even after all nineteen views were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbIsCheck, clContract, clTip,
          codeEdt, getCodeBtn, ivLoginBg, ivStar, ivTipClose, ivWxLogin, llCode, okBtn,
          phoneNumberEdt, tvLoginOther, tvLoginTitle, tvRegist, tvText, tvWeixin, vLineOne,
          vLineTwo);
    }
    // getResourceName gives the full name of the failed id, which is appended to the fixed message
    // text before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
