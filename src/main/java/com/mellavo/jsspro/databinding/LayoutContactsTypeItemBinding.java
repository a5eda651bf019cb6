/*
 * Wraps layout_contacts_type_item, a ConstraintLayout root with a single TextView that holds the
 * customer category, exposed as khTypeNamee. Either inflate overload leads to bind, which finds
 * that one TextView or throws, so every instance has a non-null khTypeNamee.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class LayoutContactsTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 客户分类
   */
  @NonNull
  public final TextView khTypeNamee;

  /**
   * The field name khTypeNamee matches the kh_type_namee ID as it stands, and layout code must use
   * this spelling.
   */
  private LayoutContactsTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView khTypeNamee) {
    this.rootView = rootView;
    this.khTypeNamee = khTypeNamee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params; with attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_contacts_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactsTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so any break here means kh_type_namee was not found under the
    // root.
    missingId: {
      id = R.id.kh_type_namee;
      TextView khTypeNamee = rootView.findViewById(id);
      if (khTypeNamee == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type shows up as ClassCastException,
      // not as a missing-ID error.
      return new LayoutContactsTypeItemBinding((ConstraintLayout) rootView, khTypeNamee);
    }
    // The resource name of kh_type_namee goes into the message, which makes the failing layout
    // easier to find than the bare integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
