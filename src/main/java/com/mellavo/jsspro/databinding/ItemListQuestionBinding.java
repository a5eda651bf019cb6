/*
 * Holds a list-item view tree rooted in a RelativeLayout and gives typed access to one image view
 * and two text views. inflate builds the tree and delegates to bind, which resolves the three
 * children in order and fails fast on the first id that is absent.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemListQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView inofTxt;

  @NonNull
  public final TextView titleTxt;

  private ItemListQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView inofTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.inofTxt = inofTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only lends layout params here, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.inofTxt;
      TextView inofTxt = rootView.findViewById(id);
      if (inofTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must also be a RelativeLayout or
      // the cast throws.
      return new ItemListQuestionBinding((RelativeLayout) rootView, iconImg, inofTxt, titleTxt);
    }
    // Example: with icon_img present but inofTxt absent, id was last set to inofTxt's id, so that
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
