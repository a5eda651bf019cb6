/*
 * Gives typed access to the views of the activity_invition_item layout, whose ids end in 0 where
 * the item3 binding's end in 2. Both inflate overloads end in bind, and bind is also the entry
 * point when the view tree already exists. bind resolves five ids one after another, stops at the
 * first that has no view, and reports that id by name in a NullPointerException; otherwise it
 * builds the binding from the cast root and the five views.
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
import com.mellavo.jsspro.view.NoScrollListView;

public final class ActivityInvitionItemBinding implements ViewBinding {
  /**
   * Set once in the constructor; getRoot returns this same reference each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageXiangshang0Invition;

  @NonNull
  public final LinearLayout imageXiangxia0Invition;

  @NonNull
  public final NoScrollListView rankingList02Invition;

  @NonNull
  public final NoScrollListView rankingList0Invition;

  @NonNull
  public final TextView teamRankTitle0;

  /**
   * Reached only from bind, which passes no null argument.
   */
  private ActivityInvitionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageXiangshang0Invition, @NonNull LinearLayout imageXiangxia0Invition,
      @NonNull NoScrollListView rankingList02Invition,
      @NonNull NoScrollListView rankingList0Invition, @NonNull TextView teamRankTitle0) {
    this.rootView = rootView;
    this.imageXiangshang0Invition = imageXiangshang0Invition;
    this.imageXiangxia0Invition = imageXiangxia0Invition;
    this.rankingList02Invition = rankingList02Invition;
    this.rankingList0Invition = rankingList0Invition;
    this.teamRankTitle0 = teamRankTitle0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent produce the root's layout params
    // while leaving the decision to add it to the flag below.
    View root = inflater.inflate(R.layout.activity_invition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_xiangshang0_invition;
      // findViewById looks at the root and everything beneath it, returning null when no view has
      // this id.
      LinearLayout imageXiangshang0Invition = rootView.findViewById(id);
      if (imageXiangshang0Invition == null) {
        break missingId;
      }

      id = R.id.image_xiangxia0_invition;
      LinearLayout imageXiangxia0Invition = rootView.findViewById(id);
      if (imageXiangxia0Invition == null) {
        break missingId;
      }

      // Two list views follow whose ids differ only in the _2 part; each is checked on its own, so
      // either one missing fails the bind.
      id = R.id.rankingList0_2_invition;
      NoScrollListView rankingList02Invition = rootView.findViewById(id);
      if (rankingList02Invition == null) {
        break missingId;
      }

      id = R.id.rankingList0_invition;
      NoScrollListView rankingList0Invition = rootView.findViewById(id);
      if (rankingList0Invition == null) {
        break missingId;
      }

      id = R.id.team_rank_title0;
      TextView teamRankTitle0 = rootView.findViewById(id);
      if (teamRankTitle0 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInvitionItemBinding((LinearLayout) rootView, imageXiangshang0Invition,
          imageXiangxia0Invition, rankingList02Invition, rankingList0Invition, teamRankTitle0);
    }
    // id is the last value assigned before the break, the id of the first missing view in lookup
    // order, so getResourceName names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
