/*
 * Binds the settings screen layout to typed view references. Either inflate method builds the tree
 * from R.layout.activity_me_settings and hands its root to bind. bind looks up each of the 26
 * required child views by id and, only when every one is found, passes them to the private
 * constructor. An instance therefore never holds a null view, and its fields never change after
 * that. A missing view stops bind with a NullPointerException that names the first absent id.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

/**
 * Every field is final and set once in the private constructor, so bind and the two inflate
 * methods are the only ways to get an instance.
 */
public final class ActivityMeSettingsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final LinearLayout clearCacheItem;

  @NonNull
  public final TextView clearCacheSize;

  @NonNull
  public final TextView feedbackItem;

  /**
   * Looked up under R.id.iv_friend_back, not a camelCase id. llFriendLine, rlFriend,
   * tvAccountConfirm, tvFriendGo, tvFriendNum and tvMessagePublish pair with underscore ids the
   * same way, so find a view in the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final ImageView ivFriendBack;

  @NonNull
  public final LinearLayout llFriendLine;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout loginLayout1;

  @NonNull
  public final LinearLayout loginLayout2;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView pwdInfo;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final RelativeLayout rlFriend;

  /**
   * Typed CheckBox, so the view with this id in the layout must be a CheckBox or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox switchBtn;

  @NonNull
  public final TextView tvAccountConfirm;

  @NonNull
  public final TextView tvChangeEv;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvFriendGo;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvMessagePublish;

  @NonNull
  public final TextView tvMessageSetting;

  @NonNull
  public final TextView tvWxStatus;

  @NonNull
  public final LinearLayout updateItem;

  @NonNull
  public final TextView updateTxt;

  @NonNull
  public final TextView userInfoBtn;

  /**
   * Parameter order must match the call in bind. Many parameters share a type, so swapping two of
   * them would still compile but would wire the wrong views.
   */
  private ActivityMeSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutItem,
      @NonNull LinearLayout clearCacheItem, @NonNull TextView clearCacheSize,
      @NonNull TextView feedbackItem, @NonNull ImageView ivFriendBack,
      @NonNull LinearLayout llFriendLine, @NonNull LinearLayout llWx,
      @NonNull LinearLayout loginLayout1, @NonNull LinearLayout loginLayout2,
      @NonNull TextView logoutBtn, @NonNull TextView pwdInfo, @NonNull LinearLayout pwdLayout,
      @NonNull RelativeLayout rlFriend, @NonNull CheckBox switchBtn,
      @NonNull TextView tvAccountConfirm, @NonNull TextView tvChangeEv, @NonNull TextView tvContract,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvFriendGo, @NonNull TextView tvFriendNum,
      @NonNull TextView tvMessagePublish, @NonNull TextView tvMessageSetting,
      @NonNull TextView tvWxStatus, @NonNull LinearLayout updateItem,
      @NonNull TextView updateTxt, @NonNull TextView userInfoBtn) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.clearCacheItem = clearCacheItem;
    this.clearCacheSize = clearCacheSize;
    this.feedbackItem = feedbackItem;
    this.ivFriendBack = ivFriendBack;
    this.llFriendLine = llFriendLine;
    this.llWx = llWx;
    this.loginLayout1 = loginLayout1;
    this.loginLayout2 = loginLayout2;
    this.logoutBtn = logoutBtn;
    this.pwdInfo = pwdInfo;
    this.pwdLayout = pwdLayout;
    this.rlFriend = rlFriend;
    this.switchBtn = switchBtn;
    this.tvAccountConfirm = tvAccountConfirm;
    this.tvChangeEv = tvChangeEv;
    this.tvContract = tvContract;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFriendGo = tvFriendGo;
    this.tvFriendNum = tvFriendNum;
    this.tvMessagePublish = tvMessagePublish;
    this.tvMessageSetting = tvMessageSetting;
    this.tvWxStatus = tvWxStatus;
    this.updateItem = updateItem;
    this.updateTxt = updateTxt;
    this.userInfoBtn = userInfoBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to build
   * layout params from, and the view is left unattached.
   */
  @NonNull
  public static ActivityMeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent serves only to build the root's layout
   * params. Attaching is done afterwards by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child can throw while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The result is cast to the declared type on
   * assignment, so a view of the wrong class fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static ActivityMeSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.aboutItem;
      TextView aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      // Example: if aboutItem is found but clearCacheItem is not, id still holds
      // R.id.clearCacheItem when the break runs, so the error names that id and the later views
      // are never looked up.
      id = R.id.clearCacheItem;
      LinearLayout clearCacheItem = rootView.findViewById(id);
      if (clearCacheItem == null) {
        break missingId;
      }

      id = R.id.clearCacheSize;
      TextView clearCacheSize = rootView.findViewById(id);
      if (clearCacheSize == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      TextView feedbackItem = rootView.findViewById(id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.iv_friend_back;
      ImageView ivFriendBack = rootView.findViewById(id);
      if (ivFriendBack == null) {
        break missingId;
      }

      id = R.id.ll_friend_line;
      LinearLayout llFriendLine = rootView.findViewById(id);
      if (llFriendLine == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.loginLayout1;
      LinearLayout loginLayout1 = rootView.findViewById(id);
      if (loginLayout1 == null) {
        break missingId;
      }

      id = R.id.loginLayout2;
      LinearLayout loginLayout2 = rootView.findViewById(id);
      if (loginLayout2 == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      TextView logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.pwdInfo;
      TextView pwdInfo = rootView.findViewById(id);
      if (pwdInfo == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.rl_friend;
      RelativeLayout rlFriend = rootView.findViewById(id);
      if (rlFriend == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      CheckBox switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_account_confirm;
      TextView tvAccountConfirm = rootView.findViewById(id);
      if (tvAccountConfirm == null) {
        break missingId;
      }

      id = R.id.tvChangeEv;
      TextView tvChangeEv = rootView.findViewById(id);
      if (tvChangeEv == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = rootView.findViewById(id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_friend_go;
      TextView tvFriendGo = rootView.findViewById(id);
      if (tvFriendGo == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      TextView tvFriendNum = rootView.findViewById(id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_message_publish;
      TextView tvMessagePublish = rootView.findViewById(id);
      if (tvMessagePublish == null) {
        break missingId;
      }

      id = R.id.tvMessageSetting;
      TextView tvMessageSetting = rootView.findViewById(id);
      if (tvMessageSetting == null) {
        break missingId;
      }

      id = R.id.tvWxStatus;
      TextView tvWxStatus = rootView.findViewById(id);
      if (tvWxStatus == null) {
        break missingId;
      }

      id = R.id.updateItem;
      LinearLayout updateItem = rootView.findViewById(id);
      if (updateItem == null) {
        break missingId;
      }

      id = R.id.updateTxt;
      TextView updateTxt = rootView.findViewById(id);
      if (updateTxt == null) {
        break missingId;
      }

      id = R.id.userInfoBtn;
      TextView userInfoBtn = rootView.findViewById(id);
      if (userInfoBtn == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view.
      return new ActivityMeSettingsBinding((LinearLayout) rootView, aboutItem, clearCacheItem,
          clearCacheSize, feedbackItem, ivFriendBack, llFriendLine, llWx, loginLayout1, loginLayout2,
          logoutBtn, pwdInfo, pwdLayout, rlFriend, switchBtn, tvAccountConfirm, tvChangeEv,
          tvContract, tvDeleteAccount, tvFriendGo, tvFriendNum, tvMessagePublish, tvMessageSetting,
          tvWxStatus, updateItem, updateTxt, userInfoBtn);
    }
    // Turns the numeric id back into its resource name in package:type/entry form, so the message
    // ends in something like id/clearCacheItem.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers never need a null check on the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
