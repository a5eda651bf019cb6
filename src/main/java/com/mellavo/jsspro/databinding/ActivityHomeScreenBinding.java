/*
 * Wraps the views of the activity_home_screen layout, whose root is a LinearLayout. Callers reach
 * the PullToRefreshListView, two LinearLayouts, a TextView and a nested LayoutTitlebarBinding
 * through typed fields. Inflating goes through bind, which checks each child id in turn and wraps
 * the viewTitle child. It constructs the instance only when every child is present; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshListView;

public final class ActivityHomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView homeScreenListview;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Built by LayoutTitlebarBinding.bind from the child with id viewTitle, so the views under that
   * child are reached through this object's fields rather than through fields here.
   */
  @NonNull
  public final LayoutTitlebarBinding viewTitle;

  private ActivityHomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView homeScreenListview, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutLoading, @NonNull TextView tvLoading,
      @NonNull LayoutTitlebarBinding viewTitle) {
    this.rootView = rootView;
    this.homeScreenListview = homeScreenListview;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.tvLoading = tvLoading;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.home_screen_listview;
      // findViewById takes its type from the assignment. A view of another class under this id
      // therefore throws ClassCastException instead of reaching the null check.
      PullToRefreshListView homeScreenListview = rootView.findViewById(id);
      if (homeScreenListview == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_viewTitle = LayoutTitlebarBinding.bind(viewTitle);

      // The cast requires the inflated or supplied root to be a LinearLayout. Calling bind on any
      // other root type fails here after all lookups pass.
      return new ActivityHomeScreenBinding((LinearLayout) rootView, homeScreenListview,
          layoutEmpty, layoutLoading, tvLoading, binding_viewTitle);
    }
    // If layoutLoading and tvLoading are both absent, only layoutLoading is named, because the
    // lookups stop at it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
