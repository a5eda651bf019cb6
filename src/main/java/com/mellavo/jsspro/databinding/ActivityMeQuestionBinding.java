/*
 * Binds R.layout.activity_me_question: a RelativeLayout root with an included title bar, a
 * ListView and two TextViews. bind looks up each ID in order, wraps the included title bar in its
 * own LayoutTitlebarBinding, and passes everything to the private constructor. The first missing
 * ID ends the lookups with a NullPointerException naming it.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivityMeQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: the included title bar's children are reached through it,
   * and it is built from the view with R.id.layoutTitle.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final ListView msgList;

  @NonNull
  public final TextView tvAccountProtocol;

  @NonNull
  public final TextView tvSecretProtocol;

  private ActivityMeQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitlebarBinding layoutTitle, @NonNull ListView msgList,
      @NonNull TextView tvAccountProtocol, @NonNull TextView tvSecretProtocol) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.msgList = msgList;
    this.tvAccountProtocol = tvAccountProtocol;
    this.tvSecretProtocol = tvSecretProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_me_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      // Looked up as a plain View because it is handed to LayoutTitlebarBinding.bind; its presence
      // is checked here before that call.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped right away, so anything LayoutTitlebarBinding.bind throws surfaces before msgList
      // is looked up.
      LayoutTitlebarBinding binding_layoutTitle = LayoutTitlebarBinding.bind(layoutTitle);

      id = R.id.msgList;
      ListView msgList = rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.tvAccountProtocol;
      TextView tvAccountProtocol = rootView.findViewById(id);
      if (tvAccountProtocol == null) {
        break missingId;
      }

      id = R.id.tvSecretProtocol;
      TextView tvSecretProtocol = rootView.findViewById(id);
      if (tvSecretProtocol == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing a ClassCastException if it is another type.
      return new ActivityMeQuestionBinding((RelativeLayout) rootView, binding_layoutTitle, msgList,
          tvAccountProtocol, tvSecretProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
