/*
 * Binds R.layout.activity_me_myfeedback to final fields: a LinearLayout root, three listEmpty
 * views and a RefreshWithoutHeaderListView. inflate creates the tree and hands it to bind, which
 * checks the four IDs in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.RefreshWithoutHeaderListView;

public final class ActivityMeMyfeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listEmptyImg;

  @NonNull
  public final TextView listEmptyInfo;

  @NonNull
  public final LinearLayout listEmptyLayout;

  @NonNull
  public final RefreshWithoutHeaderListView rlRefresh;

  /**
   * Private: built only by bind once all four views were found, so no field is null.
   */
  private ActivityMeMyfeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listEmptyImg, @NonNull TextView listEmptyInfo,
      @NonNull LinearLayout listEmptyLayout,
      @NonNull RefreshWithoutHeaderListView rlRefresh) {
    this.rootView = rootView;
    this.listEmptyImg = listEmptyImg;
    this.listEmptyInfo = listEmptyInfo;
    this.listEmptyLayout = listEmptyLayout;
    this.rlRefresh = rlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMyfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMyfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_me_myfeedback, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMyfeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listEmptyImg;
      ImageView listEmptyImg = rootView.findViewById(id);
      if (listEmptyImg == null) {
        break missingId;
      }

      id = R.id.listEmptyInfo;
      TextView listEmptyInfo = rootView.findViewById(id);
      if (listEmptyInfo == null) {
        break missingId;
      }

      id = R.id.listEmptyLayout;
      LinearLayout listEmptyLayout = rootView.findViewById(id);
      if (listEmptyLayout == null) {
        break missingId;
      }

      // The layout ID is rl_refresh while the field is named rlRefresh.
      id = R.id.rl_refresh;
      RefreshWithoutHeaderListView rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the bound root is not a LinearLayout.
      return new ActivityMeMyfeedbackBinding((LinearLayout) rootView, listEmptyImg, listEmptyInfo,
          listEmptyLayout, rlRefresh);
    }
    // id still holds the ID of the first failed lookup, for example R.id.listEmptyInfo when that
    // view is absent and listEmptyImg was found, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
