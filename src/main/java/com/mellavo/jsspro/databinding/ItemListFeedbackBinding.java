/*
 * Binds the item_list_feedback layout: a ConstraintLayout root holding three image views, three
 * LinearLayout containers and four text views, all required. Either inflate method builds the tree
 * and calls bind, which resolves the ten children in a fixed order. It returns a binding only if
 * every one is found. The fields are final and set once, so a binding's references stay fixed to
 * the views it was built from.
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

public final class ItemListFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicThree;

  @NonNull
  public final ImageView ivPicTwo;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAnswer;

  /**
   * The constructor is private, so instances come only from bind, which passes each view after
   * finding it non-null.
   */
  private ItemListFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicOne,
      @NonNull ImageView ivPicThree, @NonNull ImageView ivPicTwo, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llImage, @NonNull TextView tvAnswerTitle,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleAnswer) {
    this.rootView = rootView;
    this.ivPicOne = ivPicOne;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.llAnswer = llAnswer;
    this.llDesc = llDesc;
    this.llImage = llImage;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTitle = tvTitle;
    this.tvTitleAnswer = tvTitleAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new row itself. When attachToParent is set
    // the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and id is overwritten before each one. If several views
    // are missing, only the first in this order, from iv_pic_one to tvTitleAnswer, is named in the
    // exception.
    missingId: {
      id = R.id.iv_pic_one;
      // findViewById searches this view and its descendants, and the result is cast to the
      // declared type. A view with this id but of another class fails with a ClassCastException
      // rather than a break.
      ImageView ivPicOne = rootView.findViewById(id);
      if (ivPicOne == null) {
        break missingId;
      }

      id = R.id.iv_pic_three;
      ImageView ivPicThree = rootView.findViewById(id);
      if (ivPicThree == null) {
        break missingId;
      }

      id = R.id.iv_pic_two;
      ImageView ivPicTwo = rootView.findViewById(id);
      if (ivPicTwo == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = rootView.findViewById(id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAnswer;
      TextView tvTitleAnswer = rootView.findViewById(id);
      if (tvTitleAnswer == null) {
        break missingId;
      }

      return new ItemListFeedbackBinding((ConstraintLayout) rootView, ivPicOne, ivPicThree, ivPicTwo,
          llAnswer, llDesc, llImage, tvAnswerTitle, tvQuestionTitle, tvTitle, tvTitleAnswer);
    }
    // This is reached only through a break, when id holds the missing view's id. getResourceName
    // gives that id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
