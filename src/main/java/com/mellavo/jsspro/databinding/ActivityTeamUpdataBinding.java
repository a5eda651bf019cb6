/*
 * Gives typed access to the views of the activity_team_updata layout, whose root is a
 * ConstraintLayout. Callers get an instance from either inflate overload, which both end in bind,
 * or by calling bind on a tree inflated elsewhere. bind looks up twenty-three child ids in a fixed
 * order and builds the object only when all of them resolve. The first id that does not resolve is
 * turned into its resource name and reported in a NullPointerException. Once built, every field is
 * final, and each view field refers to a view found in the tree returned by getRoot.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityTeamUpdataBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findViewById on the root, which also matches the root itself, so this can be the
   * same object as rootView if the root carries the clRoot id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTeamClose;

  @NonNull
  public final LinearLayout llCan;

  @NonNull
  public final LinearLayout llCannot;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final RadioButton rbHideAll;

  @NonNull
  public final RadioButton rbHideFee;

  @NonNull
  public final RadioButton rbHideNo;

  @NonNull
  public final RadioGroup rgHide;

  @NonNull
  public final CheckBox teamCheckFlase;

  @NonNull
  public final CheckBox teamCheckTrue;

  @NonNull
  public final EditText teamEdittextUpdata;

  @NonNull
  public final CheckBox teamFollowSuperiors;

  @NonNull
  public final TextView tvCheckFlase;

  @NonNull
  public final TextView tvCheckTrue;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFollowSuperiors;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTeamCancel;

  @NonNull
  public final TextView tvTeamConfirm;

  /**
   * Stores the references without checks; bind calls it only after every lookup returned non-null,
   * and because it is private no other caller can pass nulls in.
   */
  private ActivityTeamUpdataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivTeamClose,
      @NonNull LinearLayout llCan, @NonNull LinearLayout llCannot, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llLeader, @NonNull RadioButton rbHideAll,
      @NonNull RadioButton rbHideFee, @NonNull RadioButton rbHideNo, @NonNull RadioGroup rgHide,
      @NonNull CheckBox teamCheckFlase, @NonNull CheckBox teamCheckTrue,
      @NonNull EditText teamEdittextUpdata, @NonNull CheckBox teamFollowSuperiors,
      @NonNull TextView tvCheckFlase, @NonNull TextView tvCheckTrue, @NonNull TextView tvData,
      @NonNull TextView tvFollowSuperiors, @NonNull TextView tvMainTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTeamCancel, @NonNull TextView tvTeamConfirm) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivTeamClose = ivTeamClose;
    this.llCan = llCan;
    this.llCannot = llCannot;
    this.llChoose = llChoose;
    this.llLeader = llLeader;
    this.rbHideAll = rbHideAll;
    this.rbHideFee = rbHideFee;
    this.rbHideNo = rbHideNo;
    this.rgHide = rgHide;
    this.teamCheckFlase = teamCheckFlase;
    this.teamCheckTrue = teamCheckTrue;
    this.teamEdittextUpdata = teamEdittextUpdata;
    this.teamFollowSuperiors = teamFollowSuperiors;
    this.tvCheckFlase = tvCheckFlase;
    this.tvCheckTrue = tvCheckTrue;
    this.tvData = tvData;
    this.tvFollowSuperiors = tvFollowSuperiors;
    this.tvMainTitle = tvMainTitle;
    this.tvPhone = tvPhone;
    this.tvSubTitle = tvSubTitle;
    this.tvTeamCancel = tvTeamCancel;
    this.tvTeamConfirm = tvTeamConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so inflation can take layout parameters from
    // it without adding the view; adding happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.activity_team_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The no-parent overload reaches this line too, so both inflate paths share bind's checks.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamUpdataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups run top to bottom and stop at the first null. With a layout lacking both llChoose
    // and tvPhone, only llChoose is reported because it is checked earlier, and tvPhone would be
    // reported only once llChoose is present.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivTeamClose;
      ImageView ivTeamClose = rootView.findViewById(id);
      if (ivTeamClose == null) {
        break missingId;
      }

      id = R.id.llCan;
      LinearLayout llCan = rootView.findViewById(id);
      if (llCan == null) {
        break missingId;
      }

      id = R.id.llCannot;
      LinearLayout llCannot = rootView.findViewById(id);
      if (llCannot == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.llLeader;
      LinearLayout llLeader = rootView.findViewById(id);
      if (llLeader == null) {
        break missingId;
      }

      // rbHideAll, rbHideFee, rbHideNo and rgHide are each looked up directly by id from the root;
      // this code checks only that each exists, not how they are nested.
      id = R.id.rbHideAll;
      RadioButton rbHideAll = rootView.findViewById(id);
      if (rbHideAll == null) {
        break missingId;
      }

      id = R.id.rbHideFee;
      RadioButton rbHideFee = rootView.findViewById(id);
      if (rbHideFee == null) {
        break missingId;
      }

      id = R.id.rbHideNo;
      RadioButton rbHideNo = rootView.findViewById(id);
      if (rbHideNo == null) {
        break missingId;
      }

      id = R.id.rgHide;
      RadioGroup rgHide = rootView.findViewById(id);
      if (rgHide == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids, so team_check_flase binds to teamCheckFlase
      // and tv_check_flase to tvCheckFlase; the names keep the ids' spelling.
      id = R.id.team_check_flase;
      CheckBox teamCheckFlase = rootView.findViewById(id);
      if (teamCheckFlase == null) {
        break missingId;
      }

      id = R.id.team_check_true;
      CheckBox teamCheckTrue = rootView.findViewById(id);
      if (teamCheckTrue == null) {
        break missingId;
      }

      id = R.id.team_edittext_updata;
      EditText teamEdittextUpdata = rootView.findViewById(id);
      if (teamEdittextUpdata == null) {
        break missingId;
      }

      id = R.id.teamFollowSuperiors;
      CheckBox teamFollowSuperiors = rootView.findViewById(id);
      if (teamFollowSuperiors == null) {
        break missingId;
      }

      id = R.id.tv_check_flase;
      TextView tvCheckFlase = rootView.findViewById(id);
      if (tvCheckFlase == null) {
        break missingId;
      }

      id = R.id.tv_check_true;
      TextView tvCheckTrue = rootView.findViewById(id);
      if (tvCheckTrue == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvFollowSuperiors;
      TextView tvFollowSuperiors = rootView.findViewById(id);
      if (tvFollowSuperiors == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTeamCancel;
      TextView tvTeamCancel = rootView.findViewById(id);
      if (tvTeamCancel == null) {
        break missingId;
      }

      id = R.id.tvTeamConfirm;
      TextView tvTeamConfirm = rootView.findViewById(id);
      if (tvTeamConfirm == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast needs the root itself to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityTeamUpdataBinding((ConstraintLayout) rootView, clRoot, ivTeamClose, llCan,
          llCannot, llChoose, llLeader, rbHideAll, rbHideFee, rbHideNo, rgHide, teamCheckFlase,
          teamCheckTrue, teamEdittextUpdata, teamFollowSuperiors, tvCheckFlase, tvCheckTrue, tvData,
          tvFollowSuperiors, tvMainTitle, tvPhone, tvSubTitle, tvTeamCancel, tvTeamConfirm);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
