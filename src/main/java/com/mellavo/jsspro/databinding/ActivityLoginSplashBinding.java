/*
 * Binds the activity_login_splash layout: eight child views under a RelativeLayout root, among
 * them a VideoView from the dueeeke player library, a Button and a plain cover View. inflate
 * creates the tree and passes the root to bind, which looks the eight ids up in order and throws a
 * NullPointerException naming the first one it cannot find. Only after all eight are found does it
 * build the binding, so every public field is non-null.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.dueeeke.videoplayer.player.VideoView;

public final class ActivityLoginSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appscreen;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView urlTxt;

  /**
   * Declared as View, so any view class with id v_cover satisfies bind.
   */
  @NonNull
  public final View vCover;

  @NonNull
  public final TextView versionTxt;

  /**
   * Player view from the dueeeke library; bind only finds it and does not configure it.
   */
  @NonNull
  public final VideoView vvVideo;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private ActivityLoginSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appscreen, @NonNull RelativeLayout rlIn, @NonNull RelativeLayout rlOut,
      @NonNull Button skipBtn, @NonNull TextView urlTxt, @NonNull View vCover,
      @NonNull TextView versionTxt, @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.appscreen = appscreen;
    this.rlIn = rlIn;
    this.rlOut = rlOut;
    this.skipBtn = skipBtn;
    this.urlTxt = urlTxt;
    this.vCover = vCover;
    this.versionTxt = versionTxt;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so attachToParent alone decides below whether it
    // is added.
    View root = inflater.inflate(R.layout.activity_login_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // First of eight lookups; if appscreen and vv_video were both missing, only appscreen would
      // be named in the error.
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

      id = R.id.skipBtn;
      Button skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.urlTxt;
      TextView urlTxt = rootView.findViewById(id);
      if (urlTxt == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.versionTxt;
      TextView versionTxt = rootView.findViewById(id);
      if (versionTxt == null) {
        break missingId;
      }

      id = R.id.vv_video;
      // A view under this id must be a VideoView or a subclass, otherwise the assignment throws
      // ClassCastException.
      VideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which fails with ClassCastException for any other root
      // class.
      return new ActivityLoginSplashBinding((RelativeLayout) rootView, appscreen, rlIn, rlOut,
          skipBtn, urlTxt, vCover, versionTxt, vvVideo);
    }
    // id holds the id of the failed lookup, so the message names that view by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
