/*
 * Binds the activity_splash layout. The inflate overloads build the tree, and bind finds the image
 * view appscreen and the RelativeLayouts rl_in and rl_out by ID, in that order, throwing a
 * NullPointerException with the resource name of the first missing one.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appscreen;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlOut;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appscreen,
      @NonNull RelativeLayout rlIn, @NonNull RelativeLayout rlOut) {
    this.rootView = rootView;
    this.appscreen = appscreen;
    this.rlIn = rlIn;
    this.rlOut = rlOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id naming the missing view; with rl_in and rl_out both
    // absent, rl_in is reported.
    missingId: {
      id = R.id.appscreen;
      ImageView appscreen = rootView.findViewById(id);
      if (appscreen == null) {
        break missingId;
      }

      id = R.id.rl_in;
      RelativeLayout rlIn = rootView.findViewById(id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = rootView.findViewById(id);
      if (rlOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown instead.
      return new ActivitySplashBinding((RelativeLayout) rootView, appscreen, rlIn, rlOut);
    }
    // getResourceName expands the ID to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
