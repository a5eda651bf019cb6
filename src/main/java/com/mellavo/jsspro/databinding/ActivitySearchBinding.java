/*
 * Binds R.layout.activity_search to typed references for its LinearLayout root and ten child
 * views, including a PullToRefreshListView and a NoScrollListView from the project's view
 * packages. inflate builds the tree and passes its root to bind, which looks up each child in
 * field order. bind constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.NoScrollListView;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshListView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutSearchNaw;

  @NonNull
  public final LinearLayout linearlayoutTips;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as the project's PullToRefreshListView, so the layout must use that class or a
   * subclass under R.id.search_listview, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView searchListview;

  /**
   * Same rule for R.id.search_listview_naw, which must be a NoScrollListView.
   */
  @NonNull
  public final NoScrollListView searchListviewNaw;

  @NonNull
  public final TextView searchTextview;

  @NonNull
  public final TextView textviewCancel;

  @NonNull
  public final TextView textviewSearch;

  /**
   * Parameter order must match the call in bind. The three TextView parameters at the end sit side
   * by side, so swapping them compiles but misroutes the views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edittextSearch,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutSearchNaw,
      @NonNull LinearLayout linearlayoutTips, @NonNull LinearLayout llContent,
      @NonNull PullToRefreshListView searchListview, @NonNull NoScrollListView searchListviewNaw,
      @NonNull TextView searchTextview, @NonNull TextView textviewCancel,
      @NonNull TextView textviewSearch) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
    this.ivEmpty = ivEmpty;
    this.layoutSearchNaw = layoutSearchNaw;
    this.linearlayoutTips = linearlayoutTips;
    this.llContent = llContent;
    this.searchListview = searchListview;
    this.searchListviewNaw = searchListviewNaw;
    this.searchTextview = searchTextview;
    this.textviewCancel = textviewCancel;
    this.textviewSearch = textviewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, addView attaches the root
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. Example: if only search_textview is missing, the
   * first seven lookups succeed, id is R.id.search_textview at the break, and textview_cancel and
   * textview_search are never looked up.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.edittext_search;
      EditText edittextSearch = rootView.findViewById(id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSearchNaw;
      LinearLayout layoutSearchNaw = rootView.findViewById(id);
      if (layoutSearchNaw == null) {
        break missingId;
      }

      id = R.id.linearlayout_tips;
      LinearLayout linearlayoutTips = rootView.findViewById(id);
      if (linearlayoutTips == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.search_listview;
      PullToRefreshListView searchListview = rootView.findViewById(id);
      if (searchListview == null) {
        break missingId;
      }

      id = R.id.search_listview_naw;
      NoScrollListView searchListviewNaw = rootView.findViewById(id);
      if (searchListviewNaw == null) {
        break missingId;
      }

      id = R.id.search_textview;
      TextView searchTextview = rootView.findViewById(id);
      if (searchTextview == null) {
        break missingId;
      }

      id = R.id.textview_cancel;
      TextView textviewCancel = rootView.findViewById(id);
      if (textviewCancel == null) {
        break missingId;
      }

      id = R.id.textview_search;
      TextView textviewSearch = rootView.findViewById(id);
      if (textviewSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, edittextSearch, ivEmpty,
          layoutSearchNaw, linearlayoutTips, llContent, searchListview, searchListviewNaw,
          searchTextview, textviewCancel, textviewSearch);
    }
    // Converts the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
