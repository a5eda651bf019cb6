/*
 * Holds typed references to the views of the activity_invition_item3 layout. inflate builds the
 * view tree from that layout and passes its root to bind, which looks up five child views by id
 * and hands them, with the root, to the private constructor. bind checks the ids in a fixed order
 * and throws on the first one it cannot find, so a returned binding never carries a null view. The
 * root itself must be a LinearLayout, because bind casts it to that type.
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

public final class ActivityInvitionItem3Binding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the very view that was passed to bind, not a
   * copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageXiangshang2Invition;

  @NonNull
  public final LinearLayout imageXiangxia2Invition;

  @NonNull
  public final NoScrollListView rankingList22Invition;

  @NonNull
  public final NoScrollListView rankingList2Invition;

  @NonNull
  public final TextView teamRankTitle2;

  /**
   * Private so that an instance can only come out of bind, after all five lookups have succeeded.
   */
  private ActivityInvitionItem3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageXiangshang2Invition, @NonNull LinearLayout imageXiangxia2Invition,
      @NonNull NoScrollListView rankingList22Invition,
      @NonNull NoScrollListView rankingList2Invition, @NonNull TextView teamRankTitle2) {
    this.rootView = rootView;
    this.imageXiangshang2Invition = imageXiangshang2Invition;
    this.imageXiangxia2Invition = imageXiangxia2Invition;
    this.rankingList22Invition = rankingList22Invition;
    this.rankingList2Invition = rankingList2Invition;
    this.teamRankTitle2 = teamRankTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitionItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and with no parent the inflater applies no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitionItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params;
    // attaching is done below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invition_item3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitionItem3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_xiangshang2_invition;
      // findViewById searches the root and its descendants, so the view may sit at any depth under
      // the root.
      LinearLayout imageXiangshang2Invition = rootView.findViewById(id);
      if (imageXiangshang2Invition == null) {
        break missingId;
      }

      id = R.id.image_xiangxia2_invition;
      LinearLayout imageXiangxia2Invition = rootView.findViewById(id);
      if (imageXiangxia2Invition == null) {
        break missingId;
      }

      id = R.id.rankingList2_2_invition;
      NoScrollListView rankingList22Invition = rootView.findViewById(id);
      if (rankingList22Invition == null) {
        break missingId;
      }

      id = R.id.rankingList2_invition;
      NoScrollListView rankingList2Invition = rootView.findViewById(id);
      if (rankingList2Invition == null) {
        break missingId;
      }

      id = R.id.team_rank_title2;
      TextView teamRankTitle2 = rootView.findViewById(id);
      if (teamRankTitle2 == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityInvitionItem3Binding((LinearLayout) rootView,
          imageXiangshang2Invition, imageXiangxia2Invition, rankingList22Invition,
          rankingList2Invition, teamRankTitle2);
    }
    // For example, if rankingList2_invition is the first id not found, id still holds it at the
    // break, and getResourceName turns it into the full resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
