/*
 * Connects the dialog_permission_v2 layout to four fields: an ImageView, two TextViews and vLine1.
 * vLine1 is typed as a plain View, so any view class under that id passes its lookup. inflate
 * creates the tree and calls bind. bind resolves the ids in order and constructs the binding only
 * after all four are found, so no field of a returned binding is null.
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

public final class DialogPermissionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePermission;

  @NonNull
  public final TextView textDescPermission;

  @NonNull
  public final TextView textTitlePermission;

  /**
   * Typed as View, so the lookup needs only the id to exist, whatever widget the layout places
   * there.
   */
  @NonNull
  public final View vLine1;

  private DialogPermissionV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePermission, @NonNull TextView textDescPermission,
      @NonNull TextView textTitlePermission, @NonNull View vLine1) {
    this.rootView = rootView;
    this.imagePermission = imagePermission;
    this.textDescPermission = textDescPermission;
    this.textTitlePermission = textTitlePermission;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind needs for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.dialog_permission_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both text views are missing, text_desc_permission is reported, because it is checked
    // before text_title_permission.
    missingId: {
      id = R.id.image_permission;
      ImageView imagePermission = rootView.findViewById(id);
      if (imagePermission == null) {
        break missingId;
      }

      id = R.id.text_desc_permission;
      TextView textDescPermission = rootView.findViewById(id);
      if (textDescPermission == null) {
        break missingId;
      }

      id = R.id.text_title_permission;
      TextView textTitlePermission = rootView.findViewById(id);
      if (textTitlePermission == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPermissionV2Binding((LinearLayout) rootView, imagePermission,
          textDescPermission, textTitlePermission, vLine1);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
