/*
 * Wraps the views of the activity_invition_item2 layout, rooted in a LinearLayout, as typed
 * fields: two LinearLayouts, two NoScrollListViews and a TextView. Either inflate overload passes
 * the inflated root to bind, which looks up those children by id in order. bind calls the private
 * constructor only when all are found; otherwise it throws a NullPointerException naming the first
 * id missing.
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

public final class ActivityInvitionItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not an ImageView, whatever its prefix; code treating it as an image will not
   * compile.
   */
  @NonNull
  public final LinearLayout imageXiangshang1Invition;

  @NonNull
  public final LinearLayout imageXiangxia1Invition;

  @NonNull
  public final NoScrollListView rankingList12Invition;

  @NonNull
  public final NoScrollListView rankingList1Invition;

  @NonNull
  public final TextView teamRankTitle1;

  /**
   * rankingList12Invition and rankingList1Invition share a type and sit next to each other.
   * Swapping them in the call from bind would compile yet store each list in the other's field.
   */
  private ActivityInvitionItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageXiangshang1Invition,
      @NonNull LinearLayout imageXiangxia1Invition,
      @NonNull NoScrollListView rankingList12Invition,
      @NonNull NoScrollListView rankingList1Invition, @NonNull TextView teamRankTitle1) {
    this.rootView = rootView;
    this.imageXiangshang1Invition = imageXiangshang1Invition;
    this.imageXiangxia1Invition = imageXiangxia1Invition;
    this.rankingList12Invition = rankingList12Invition;
    this.rankingList1Invition = rankingList1Invition;
    this.teamRankTitle1 = teamRankTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invition_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitionItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.image_xiangshang1_invition;
      LinearLayout imageXiangshang1Invition = rootView.findViewById(id);
      if (imageXiangshang1Invition == null) {
        break missingId;
      }

      id = R.id.image_xiangxia1_invition;
      LinearLayout imageXiangxia1Invition = rootView.findViewById(id);
      if (imageXiangxia1Invition == null) {
        break missingId;
      }

      // The id rankingList1_2_invition is stored in rankingList12Invition: underscores are dropped
      // and the letter after them capitalised. The two list ids differ only by the _2 part.
      id = R.id.rankingList1_2_invition;
      NoScrollListView rankingList12Invition = rootView.findViewById(id);
      if (rankingList12Invition == null) {
        break missingId;
      }

      id = R.id.rankingList1_invition;
      NoScrollListView rankingList1Invition = rootView.findViewById(id);
      if (rankingList1Invition == null) {
        break missingId;
      }

      id = R.id.team_rank_title1;
      TextView teamRankTitle1 = rootView.findViewById(id);
      if (teamRankTitle1 == null) {
        break missingId;
      }

      return new ActivityInvitionItem2Binding((LinearLayout) rootView, imageXiangshang1Invition,
          imageXiangxia1Invition, rankingList12Invition, rankingList1Invition, teamRankTitle1);
    }
    // If rankingList1_invition is absent, the message ends in id/rankingList1_invition. Any
    // missing id checked earlier would have been reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
