/*
 * Wraps layout_pop_list, a LinearLayout root with a single ListView exposed as popLv for a caller
 * to fill with an adapter. Instances come only from bind, reached directly or through inflate, and
 * bind throws if pop_lv is not under the root.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class LayoutPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popLv;

  private LayoutPopListBinding(@NonNull LinearLayout rootView, @NonNull ListView popLv) {
    this.rootView = rootView;
    this.popLv = popLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; its root can be placed in any container the caller chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent contributes only layout params; attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, any break means pop_lv is missing, and id equals R.id.pop_lv when the throw
    // below runs.
    missingId: {
      id = R.id.pop_lv;
      ListView popLv = rootView.findViewById(id);
      if (popLv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException after the ListView has
      // been found.
      return new LayoutPopListBinding((LinearLayout) rootView, popLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
