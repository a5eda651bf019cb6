/*
 * Binds the views of the activity_tuandui_item2 layout: two LinearLayouts, two NoScrollListView
 * lists and a title TextView under a ConstraintLayout root. inflate creates the tree, attaches it
 * to a parent only on request, and passes it to bind; bind can also be called on a tree inflated
 * elsewhere. bind checks the five ids in order and throws a NullPointerException naming the first
 * one absent. A returned object therefore always holds five non-null views.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.NoScrollListView;

public final class ActivityTuanduiItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imageXiangshang1;

  @NonNull
  public final LinearLayout imageXiangxia1;

  @NonNull
  public final NoScrollListView rankingList1;

  /**
   * Bound from the id rankingList1_2; the underscore is dropped from the field name, so it differs
   * from rankingList1 only by its trailing 2.
   */
  @NonNull
  public final NoScrollListView rankingList12;

  @NonNull
  public final TextView teamRankTitle1;

  private ActivityTuanduiItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageXiangshang1, @NonNull LinearLayout imageXiangxia1,
      @NonNull NoScrollListView rankingList1, @NonNull NoScrollListView rankingList12,
      @NonNull TextView teamRankTitle1) {
    this.rootView = rootView;
    this.imageXiangshang1 = imageXiangshang1;
    this.imageXiangxia1 = imageXiangxia1;
    this.rankingList1 = rankingList1;
    this.rankingList12 = rankingList12;
    this.teamRankTitle1 = teamRankTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuanduiItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuanduiItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, still shapes the root's layout
    // parameters; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tuandui_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuanduiItem2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // For example, if rankingList1 is present but rankingList1_2 is not, id is left at
    // R.id.rankingList1_2 when the break runs, and team_rank_title1 is never looked up.
    missingId: {
      id = R.id.image_xiangshang1;
      LinearLayout imageXiangshang1 = rootView.findViewById(id);
      if (imageXiangshang1 == null) {
        break missingId;
      }

      id = R.id.image_xiangxia1;
      LinearLayout imageXiangxia1 = rootView.findViewById(id);
      if (imageXiangxia1 == null) {
        break missingId;
      }

      id = R.id.rankingList1;
      NoScrollListView rankingList1 = rootView.findViewById(id);
      if (rankingList1 == null) {
        break missingId;
      }

      id = R.id.rankingList1_2;
      NoScrollListView rankingList12 = rootView.findViewById(id);
      if (rankingList12 == null) {
        break missingId;
      }

      id = R.id.team_rank_title1;
      TextView teamRankTitle1 = rootView.findViewById(id);
      if (teamRankTitle1 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityTuanduiItem2Binding((ConstraintLayout) rootView, imageXiangshang1,
          imageXiangxia1, rankingList1, rankingList12, teamRankTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
