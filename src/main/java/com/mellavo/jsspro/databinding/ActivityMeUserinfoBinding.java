/*
 * Binds R.layout.activity_me_userinfo to typed references for its LinearLayout root and 24 child
 * views. The inflate methods build the tree and pass its root to bind. bind looks up the children
 * in field order and stops at the first one that is missing, reporting its resource name in a
 * NullPointerException. Only when every lookup succeeds does bind call the private constructor, so
 * no field of an instance is ever null.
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

/**
 * All fields are final and assigned once in the private constructor; instances come only from
 * bind, directly or through inflate.
 */
public final class ActivityMeUserinfoBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's root element must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RelativeLayout companyLayout;

  @NonNull
  public final TextView companyTxt;

  @NonNull
  public final RelativeLayout friendLayout;

  /**
   * friendPhoneTxt and tvFriendPhone are separate views with separate ids, R.id.friendPhoneTxt and
   * R.id.tv_friend_phone. Writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView friendPhoneTxt;

  /**
   * Typed TextView despite its name; bind assigns the view with id howgetLayout to this type, so
   * the layout must declare a TextView there.
   */
  @NonNull
  public final TextView howgetLayout;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final RelativeLayout jobnumberLayout;

  @NonNull
  public final TextView jobnumberTxt;

  @NonNull
  public final LinearLayout llCooperation;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * phoneTxt, tvShowPhone and tvUserPhone are three distinct views bound from three distinct ids.
   */
  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final RelativeLayout qrCodeLayout;

  @NonNull
  public final RelativeLayout qualificationLayout;

  @NonNull
  public final TextView qualificationTxt;

  /**
   * Typed LinearLayout, like llCooperation. The two are separate views bound from
   * R.id.rlCooperation and R.id.llCooperation.
   */
  @NonNull
  public final LinearLayout rlCooperation;

  @NonNull
  public final TextView tvFriendPhone;

  @NonNull
  public final TextView tvOperation;

  /**
   * Looked up under R.id.tv_show_frined_phone with the same spelling. Renaming the field alone
   * leaves bind still using that id.
   */
  @NonNull
  public final TextView tvShowFrinedPhone;

  @NonNull
  public final TextView tvShowPhone;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Parameter order must match the call in bind. Many neighbouring parameters share a type, so a
   * swap would compile and bind the wrong views.
   */
  private ActivityMeUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull RelativeLayout companyLayout,
      @NonNull TextView companyTxt, @NonNull RelativeLayout friendLayout,
      @NonNull TextView friendPhoneTxt, @NonNull TextView howgetLayout,
      @NonNull ImageView ivHeadImage, @NonNull RelativeLayout jobnumberLayout,
      @NonNull TextView jobnumberTxt, @NonNull LinearLayout llCooperation,
      @NonNull RelativeLayout nameLayout, @NonNull TextView nameTxt,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView phoneTxt,
      @NonNull ImageView qrCodeImg, @NonNull RelativeLayout qrCodeLayout,
      @NonNull RelativeLayout qualificationLayout, @NonNull TextView qualificationTxt,
      @NonNull LinearLayout rlCooperation, @NonNull TextView tvFriendPhone,
      @NonNull TextView tvOperation, @NonNull TextView tvShowFrinedPhone,
      @NonNull TextView tvShowPhone, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.companyLayout = companyLayout;
    this.companyTxt = companyTxt;
    this.friendLayout = friendLayout;
    this.friendPhoneTxt = friendPhoneTxt;
    this.howgetLayout = howgetLayout;
    this.ivHeadImage = ivHeadImage;
    this.jobnumberLayout = jobnumberLayout;
    this.jobnumberTxt = jobnumberTxt;
    this.llCooperation = llCooperation;
    this.nameLayout = nameLayout;
    this.nameTxt = nameTxt;
    this.phoneLayout = phoneLayout;
    this.phoneTxt = phoneTxt;
    this.qrCodeImg = qrCodeImg;
    this.qrCodeLayout = qrCodeLayout;
    this.qualificationLayout = qualificationLayout;
    this.qualificationTxt = qualificationTxt;
    this.rlCooperation = rlCooperation;
    this.tvFriendPhone = tvFriendPhone;
    this.tvOperation = tvOperation;
    this.tvShowFrinedPhone = tvShowFrinedPhone;
    this.tvShowPhone = tvShowPhone;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params. A true
   * attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityMeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and the result is cast to the field's type
   * on assignment. A view of the wrong class throws ClassCastException before any missing-view
   * check.
   */
  @NonNull
  public static ActivityMeUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      // Example: if avatarLayout exists but companyLayout does not, id is R.id.companyLayout at
      // the break. The error names it, and companyTxt and the later ids are never looked up.
      id = R.id.companyLayout;
      RelativeLayout companyLayout = rootView.findViewById(id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.companyTxt;
      TextView companyTxt = rootView.findViewById(id);
      if (companyTxt == null) {
        break missingId;
      }

      id = R.id.friendLayout;
      RelativeLayout friendLayout = rootView.findViewById(id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.friendPhoneTxt;
      TextView friendPhoneTxt = rootView.findViewById(id);
      if (friendPhoneTxt == null) {
        break missingId;
      }

      id = R.id.howgetLayout;
      TextView howgetLayout = rootView.findViewById(id);
      if (howgetLayout == null) {
        break missingId;
      }

      // Uses the underscore id iv_head_image. tvFriendPhone, tvShowFrinedPhone, tvShowPhone and
      // tvUserPhone also come from underscore ids, while the remaining fields match their ids
      // exactly.
      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.jobnumberLayout;
      RelativeLayout jobnumberLayout = rootView.findViewById(id);
      if (jobnumberLayout == null) {
        break missingId;
      }

      id = R.id.jobnumberTxt;
      TextView jobnumberTxt = rootView.findViewById(id);
      if (jobnumberTxt == null) {
        break missingId;
      }

      id = R.id.llCooperation;
      LinearLayout llCooperation = rootView.findViewById(id);
      if (llCooperation == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      RelativeLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTxt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = rootView.findViewById(id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      RelativeLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qualificationLayout;
      RelativeLayout qualificationLayout = rootView.findViewById(id);
      if (qualificationLayout == null) {
        break missingId;
      }

      id = R.id.qualificationTxt;
      TextView qualificationTxt = rootView.findViewById(id);
      if (qualificationTxt == null) {
        break missingId;
      }

      id = R.id.rlCooperation;
      LinearLayout rlCooperation = rootView.findViewById(id);
      if (rlCooperation == null) {
        break missingId;
      }

      id = R.id.tv_friend_phone;
      TextView tvFriendPhone = rootView.findViewById(id);
      if (tvFriendPhone == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_show_frined_phone;
      TextView tvShowFrinedPhone = rootView.findViewById(id);
      if (tvShowFrinedPhone == null) {
        break missingId;
      }

      id = R.id.tv_show_phone;
      TextView tvShowPhone = rootView.findViewById(id);
      if (tvShowPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only after all 24 lookups found a view.
      return new ActivityMeUserinfoBinding((LinearLayout) rootView, avatarLayout, companyLayout,
          companyTxt, friendLayout, friendPhoneTxt, howgetLayout, ivHeadImage, jobnumberLayout,
          jobnumberTxt, llCooperation, nameLayout, nameTxt, phoneLayout, phoneTxt, qrCodeImg,
          qrCodeLayout, qualificationLayout, qualificationTxt, rlCooperation, tvFriendPhone,
          tvOperation, tvShowFrinedPhone, tvShowPhone, tvUserPhone);
    }
    // getResourceName returns package:type/entry, so the message names the layout id rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
