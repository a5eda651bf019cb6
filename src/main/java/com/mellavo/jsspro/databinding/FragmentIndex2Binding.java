/*
 * Binds the layout fragment_index2, whose root is a ConstraintLayout, and its single required
 * child, the ImageView under R.id.iv_bg2. Either inflate method ends in bind, which looks up that
 * child. If the child is absent, bind throws a NullPointerException naming the id instead of
 * building the binding.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class FragmentIndex2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg2;

  private FragmentIndex2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg2) {
    this.rootView = rootView;
    this.ivBg2 = ivBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex2Binding bind(@NonNull View rootView) {
    // Held outside the labeled block so the failing id is still available to build the error
    // message after break.
    int id;
    missingId: {
      id = R.id.iv_bg2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      // Reached only when ivBg2 was found. The root cast here throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentIndex2Binding((ConstraintLayout) rootView, ivBg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
