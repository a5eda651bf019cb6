/*
 * Binds R.layout.activity_me_select_company, whose LinearLayout root holds a RecyclerView, a
 * SideBar and two TextViews, to final fields. inflate builds the tree and passes it to bind. bind
 * checks four IDs in a fixed order and either builds the instance through the private constructor
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.sortlist.SideBar;

public final class ActivityMeSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactDialog;

  @NonNull
  public final RecyclerView contactMember;

  @NonNull
  public final SideBar contactSidebar;

  @NonNull
  public final TextView emptyInfo;

  /**
   * Only bind calls this, after each view was found, so every field is non-null.
   */
  private ActivityMeSelectCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactDialog, @NonNull RecyclerView contactMember,
      @NonNull SideBar contactSidebar, @NonNull TextView emptyInfo) {
    this.rootView = rootView;
    this.contactDialog = contactDialog;
    this.contactMember = contactMember;
    this.contactSidebar = contactSidebar;
    this.emptyInfo = emptyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSelectCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Three IDs here are underscored, namely contact_dialog, contact_member and contact_sidebar,
      // while their fields are camel case.
      id = R.id.contact_dialog;
      TextView contactDialog = rootView.findViewById(id);
      if (contactDialog == null) {
        break missingId;
      }

      id = R.id.contact_member;
      RecyclerView contactMember = rootView.findViewById(id);
      if (contactMember == null) {
        break missingId;
      }

      id = R.id.contact_sidebar;
      SideBar contactSidebar = rootView.findViewById(id);
      if (contactSidebar == null) {
        break missingId;
      }

      id = R.id.emptyInfo;
      TextView emptyInfo = rootView.findViewById(id);
      if (emptyInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise a ClassCastException is thrown.
      return new ActivityMeSelectCompanyBinding((LinearLayout) rootView, contactDialog,
          contactMember, contactSidebar, emptyInfo);
    }
    // id still holds the failing ID, for example R.id.emptyInfo if only the last view is absent,
    // so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
