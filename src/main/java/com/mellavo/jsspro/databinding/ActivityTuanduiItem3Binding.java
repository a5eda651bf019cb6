/*
 * Ties the activity_tuandui_item3 layout to a typed object holding its ConstraintLayout root and
 * five child views: two LinearLayouts, two NoScrollListView lists and a title TextView. Either
 * inflate overload creates the tree and hands it to bind, or bind receives a tree inflated
 * elsewhere. No object is built unless all five lookups succeed; the first miss is reported by
 * resource name in a NullPointerException.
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

public final class ActivityTuanduiItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imageXiangshang2;

  @NonNull
  public final LinearLayout imageXiangxia2;

  @NonNull
  public final NoScrollListView rankingList2;

  /**
   * Holds the view with id rankingList2_2; the field name omits the underscore.
   */
  @NonNull
  public final NoScrollListView rankingList22;

  @NonNull
  public final TextView teamRankTitle2;

  private ActivityTuanduiItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageXiangshang2, @NonNull LinearLayout imageXiangxia2,
      @NonNull NoScrollListView rankingList2, @NonNull NoScrollListView rankingList22,
      @NonNull TextView teamRankTitle2) {
    this.rootView = rootView;
    this.imageXiangshang2 = imageXiangshang2;
    this.imageXiangxia2 = imageXiangxia2;
    this.rankingList2 = rankingList2;
    this.rankingList22 = rankingList22;
    this.teamRankTitle2 = teamRankTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuanduiItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuanduiItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so a given parent only supplies layout
    // parameters. The view joins the parent through addView below when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_tuandui_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuanduiItem3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Checks run in field order, so a tree lacking image_xiangshang2 stops at the first lookup and
    // never reaches rankingList2 or the title.
    missingId: {
      id = R.id.image_xiangshang2;
      LinearLayout imageXiangshang2 = rootView.findViewById(id);
      if (imageXiangshang2 == null) {
        break missingId;
      }

      id = R.id.image_xiangxia2;
      LinearLayout imageXiangxia2 = rootView.findViewById(id);
      if (imageXiangxia2 == null) {
        break missingId;
      }

      id = R.id.rankingList2;
      NoScrollListView rankingList2 = rootView.findViewById(id);
      if (rankingList2 == null) {
        break missingId;
      }

      id = R.id.rankingList2_2;
      NoScrollListView rankingList22 = rootView.findViewById(id);
      if (rankingList22 == null) {
        break missingId;
      }

      id = R.id.team_rank_title2;
      TextView teamRankTitle2 = rootView.findViewById(id);
      if (teamRankTitle2 == null) {
        break missingId;
      }

      return new ActivityTuanduiItem3Binding((ConstraintLayout) rootView, imageXiangshang2,
          imageXiangxia2, rankingList2, rankingList22, teamRankTitle2);
    }
    // Converts the failed id to its package:type/entry name so the message is readable; the thrown
    // type is NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
