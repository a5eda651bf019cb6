/*
 * Wires the feedback screen's layout to typed Java fields. inflate builds the view tree from
 * R.layout.activity_me_feedback, bind looks up each required child by its resource ID, and the
 * private constructor stores the results in final fields. Callers either inflate the layout,
 * optionally adding its root to a parent, or bind a root they already have, and then read the
 * public fields and getRoot. Lookups run in a fixed order and stop at the first missing view,
 * which is reported by its resource name in a NullPointerException, so a returned instance holds
 * every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.widget.AutoFlowLayout;
import com.mellavo.jsspro.view.CustomEditText;

public final class ActivityMeFeedbackBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is the only way to reach it, and the cast in
   * bind is what guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFlowLayout afFlowLayout;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clQuestionType;

  @NonNull
  public final ImageView ivAddSecond;

  @NonNull
  public final ImageView ivAddThree;

  @NonNull
  public final ImageView ivFirstClose;

  @NonNull
  public final ImageView ivInitAdd;

  @NonNull
  public final ImageView ivPicHide;

  @NonNull
  public final ImageView ivSecondClose;

  @NonNull
  public final ImageView ivThreeClose;

  @NonNull
  public final LinearLayout llMyFeedBack;

  /**
   * Typed LinearLayout despite its prefix, so the view carrying R.id.rlPic must be a LinearLayout
   * or subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPic;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvAddDescMore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedbackDesc;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvPicNumber;

  /**
   * Filled from R.id.upcom_detail_et_log_content; the field name is the camel-case form of that
   * underscored ID.
   */
  @NonNull
  public final CustomEditText upcomDetailEtLogContent;

  @NonNull
  public final ViewPager vpImage;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and none is null.
   */
  private ActivityMeFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFlowLayout afFlowLayout, @NonNull ConstraintLayout clApply,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clQuestionType,
      @NonNull ImageView ivAddSecond, @NonNull ImageView ivAddThree, @NonNull ImageView ivFirstClose,
      @NonNull ImageView ivInitAdd, @NonNull ImageView ivPicHide, @NonNull ImageView ivSecondClose,
      @NonNull ImageView ivThreeClose, @NonNull LinearLayout llMyFeedBack,
      @NonNull LinearLayout rlPic, @NonNull TextView tvAddDesc, @NonNull TextView tvAddDescMore,
      @NonNull TextView tvConfirm, @NonNull TextView tvFeedbackDesc,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvPicNumber,
      @NonNull CustomEditText upcomDetailEtLogContent, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.afFlowLayout = afFlowLayout;
    this.clApply = clApply;
    this.clEdit = clEdit;
    this.clQuestionType = clQuestionType;
    this.ivAddSecond = ivAddSecond;
    this.ivAddThree = ivAddThree;
    this.ivFirstClose = ivFirstClose;
    this.ivInitAdd = ivInitAdd;
    this.ivPicHide = ivPicHide;
    this.ivSecondClose = ivSecondClose;
    this.ivThreeClose = ivThreeClose;
    this.llMyFeedBack = llMyFeedBack;
    this.rlPic = rlPic;
    this.tvAddDesc = tvAddDesc;
    this.tvAddDescMore = tvAddDescMore;
    this.tvConfirm = tvConfirm;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvPicNumber = tvPicNumber;
    this.upcomDetailEtLogContent = upcomDetailEtLogContent;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; the parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_me_feedback, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found and skips every later lookup.
    missingId: {
      id = R.id.afFlowLayout;
      // findViewById searches rootView and its descendants, returning null when no view has the
      // ID.
      AutoFlowLayout afFlowLayout = rootView.findViewById(id);
      if (afFlowLayout == null) {
        break missingId;
      }

      id = R.id.clApply;
      ConstraintLayout clApply = rootView.findViewById(id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clQuestionType;
      ConstraintLayout clQuestionType = rootView.findViewById(id);
      if (clQuestionType == null) {
        break missingId;
      }

      id = R.id.ivAddSecond;
      ImageView ivAddSecond = rootView.findViewById(id);
      if (ivAddSecond == null) {
        break missingId;
      }

      id = R.id.ivAddThree;
      ImageView ivAddThree = rootView.findViewById(id);
      if (ivAddThree == null) {
        break missingId;
      }

      id = R.id.ivFirstClose;
      ImageView ivFirstClose = rootView.findViewById(id);
      if (ivFirstClose == null) {
        break missingId;
      }

      id = R.id.ivInitAdd;
      ImageView ivInitAdd = rootView.findViewById(id);
      if (ivInitAdd == null) {
        break missingId;
      }

      id = R.id.ivPicHide;
      ImageView ivPicHide = rootView.findViewById(id);
      if (ivPicHide == null) {
        break missingId;
      }

      id = R.id.ivSecondClose;
      ImageView ivSecondClose = rootView.findViewById(id);
      if (ivSecondClose == null) {
        break missingId;
      }

      id = R.id.ivThreeClose;
      ImageView ivThreeClose = rootView.findViewById(id);
      if (ivThreeClose == null) {
        break missingId;
      }

      id = R.id.llMyFeedBack;
      LinearLayout llMyFeedBack = rootView.findViewById(id);
      if (llMyFeedBack == null) {
        break missingId;
      }

      id = R.id.rlPic;
      LinearLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tvAddDesc;
      TextView tvAddDesc = rootView.findViewById(id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tvAddDescMore;
      TextView tvAddDescMore = rootView.findViewById(id);
      if (tvAddDescMore == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The next two IDs are underscored in the layout while their fields are camel case, for
      // example tv_feedback_desc becomes tvFeedbackDesc.
      id = R.id.tv_feedback_desc;
      TextView tvFeedbackDesc = rootView.findViewById(id);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = rootView.findViewById(id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvPicNumber;
      TextView tvPicNumber = rootView.findViewById(id);
      if (tvPicNumber == null) {
        break missingId;
      }

      id = R.id.upcom_detail_et_log_content;
      CustomEditText upcomDetailEtLogContent = rootView.findViewById(id);
      if (upcomDetailEtLogContent == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws a ClassCastException
      // if the given root is not a RelativeLayout.
      return new ActivityMeFeedbackBinding((RelativeLayout) rootView, afFlowLayout, clApply, clEdit,
          clQuestionType, ivAddSecond, ivAddThree, ivFirstClose, ivInitAdd, ivPicHide,
          ivSecondClose, ivThreeClose, llMyFeedBack, rlPic, tvAddDesc, tvAddDescMore, tvConfirm,
          tvFeedbackDesc, tvFeedbackTitle, tvPicNumber, upcomDetailEtLogContent, vpImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // example, if tvConfirm is absent, id still holds R.id.tvConfirm and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
