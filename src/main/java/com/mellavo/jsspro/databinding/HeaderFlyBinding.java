/*
 * Gives typed access to the header_fly layout: a ConstraintLayout root holding one required
 * iv_anim image. inflate creates the tree and bind finds the image, returning an immutable holder
 * or throwing an exception that names the missing id.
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

public final class HeaderFlyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnim;

    private HeaderFlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderFlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout itself while parent still supplies
        // its layout params, and the explicit addView attaches it only when asked.
        View root = inflater.inflate(R.layout.header_fly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFlyBinding bind(@NonNull View rootView) {
        int id;
        // If iv_anim is absent the break skips construction, and id, still R.id.iv_anim, is
        // reported.
        missingId: {
            id = R.id.iv_anim;
            ImageView ivAnim = rootView.findViewById(id);
            if (ivAnim == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new HeaderFlyBinding((ConstraintLayout) rootView, ivAnim);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
