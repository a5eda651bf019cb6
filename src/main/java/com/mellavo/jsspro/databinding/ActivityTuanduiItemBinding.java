/*
 * Exposes the views of the activity_tuandui_item layout through final fields: a ConstraintLayout
 * root, two LinearLayouts, two NoScrollListView lists and a TextView title. Callers get an
 * instance from inflate, which inflates and then binds, or from bind on an existing tree. bind
 * requires all five ids to resolve and otherwise throws a NullPointerException carrying the
 * missing id's resource name.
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

public final class ActivityTuanduiItemBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; the child fields all come from lookups
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imageXiangshang0;

  @NonNull
  public final LinearLayout imageXiangxia0;

  @NonNull
  public final NoScrollListView rankingList0;

  /**
   * Bound from the id rankingList0_2, with the underscore removed from the name.
   */
  @NonNull
  public final NoScrollListView rankingList02;

  @NonNull
  public final TextView teamRankTitle0;

  private ActivityTuanduiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageXiangshang0, @NonNull LinearLayout imageXiangxia0,
      @NonNull NoScrollListView rankingList0, @NonNull NoScrollListView rankingList02,
      @NonNull TextView teamRankTitle0) {
    this.rootView = rootView;
    this.imageXiangshang0 = imageXiangshang0;
    this.imageXiangxia0 = imageXiangxia0;
    this.rankingList0 = rankingList0;
    this.rankingList02 = rankingList02;
    this.teamRankTitle0 = teamRankTitle0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuanduiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuanduiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters for the root without attaching it;
    // attachment, if requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.activity_tuandui_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuanduiItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // With every id present, the block falls through to the return and the throw is skipped. The
    // first null instead jumps past the return with id on that view, for example R.id.rankingList0
    // when only the two LinearLayouts were found.
    missingId: {
      id = R.id.image_xiangshang0;
      LinearLayout imageXiangshang0 = rootView.findViewById(id);
      if (imageXiangshang0 == null) {
        break missingId;
      }

      id = R.id.image_xiangxia0;
      LinearLayout imageXiangxia0 = rootView.findViewById(id);
      if (imageXiangxia0 == null) {
        break missingId;
      }

      id = R.id.rankingList0;
      NoScrollListView rankingList0 = rootView.findViewById(id);
      if (rankingList0 == null) {
        break missingId;
      }

      id = R.id.rankingList0_2;
      NoScrollListView rankingList02 = rootView.findViewById(id);
      if (rankingList02 == null) {
        break missingId;
      }

      id = R.id.team_rank_title0;
      TextView teamRankTitle0 = rootView.findViewById(id);
      if (teamRankTitle0 == null) {
        break missingId;
      }

      return new ActivityTuanduiItemBinding((ConstraintLayout) rootView, imageXiangshang0,
          imageXiangxia0, rankingList0, rankingList02, teamRankTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
