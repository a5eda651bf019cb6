/*
 * Binds the view_search_history layout to a typed holder with five child views: a delete icon, an
 * empty-history text, an AutoFlowLayout, the delete row and a show-more text. inflate loads the
 * layout unattached, optionally adds it to the parent, then hands it to bind. bind looks up each
 * child by ID and either builds the holder or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.widget.AutoFlowLayout;

public final class ViewSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteEmptyHistory;

  @NonNull
  public final TextView emptyHistory;

  @NonNull
  public final AutoFlowLayout flowLayout;

  @NonNull
  public final RelativeLayout relativelayoutDelete;

  @NonNull
  public final TextView tvShowMoreData;

  private ViewSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteEmptyHistory, @NonNull TextView emptyHistory,
      @NonNull AutoFlowLayout flowLayout, @NonNull RelativeLayout relativelayoutDelete,
      @NonNull TextView tvShowMoreData) {
    this.rootView = rootView;
    this.deleteEmptyHistory = deleteEmptyHistory;
    this.emptyHistory = emptyHistory;
    this.flowLayout = flowLayout;
    this.relativelayoutDelete = relativelayoutDelete;
    this.tvShowMoreData = tvShowMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the layout use the parent's layout params while inflate
    // still returns the layout root, which bind requires.
    View root = inflater.inflate(R.layout.view_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null breaks out, so only one missing ID is
      // reported even if several views are absent.
      id = R.id.delete_empty_history;
      ImageView deleteEmptyHistory = rootView.findViewById(id);
      if (deleteEmptyHistory == null) {
        break missingId;
      }

      id = R.id.empty_history;
      TextView emptyHistory = rootView.findViewById(id);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      AutoFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.relativelayout_delete;
      RelativeLayout relativelayoutDelete = rootView.findViewById(id);
      if (relativelayoutDelete == null) {
        break missingId;
      }

      id = R.id.tv_show_more_data;
      TextView tvShowMoreData = rootView.findViewById(id);
      if (tvShowMoreData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; each child reference here is known
      // to be non-null because every null path has already left the block.
      return new ViewSearchHistoryBinding((LinearLayout) rootView, deleteEmptyHistory, emptyHistory,
          flowLayout, relativelayoutDelete, tvShowMoreData);
    }
    // getResourceName turns the numeric ID held in id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
