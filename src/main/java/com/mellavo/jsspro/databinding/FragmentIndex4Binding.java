/*
 * Gives typed access to the fragment_index4 layout. inflate builds the tree, and bind looks up the
 * iv_bg4 image and then the ivOpenBtn image, keeping both with the ConstraintLayout root in an
 * immutable instance. Both views are required, so bind returns a binding only when every lookup
 * succeeds.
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

public final class FragmentIndex4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg4;

    @NonNull
    public final ImageView ivOpenBtn;

    private FragmentIndex4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg4,
            @NonNull ImageView ivOpenBtn) {
        this.rootView = rootView;
        this.ivBg4 = ivBg4;
        this.ivOpenBtn = ivOpenBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndex4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndex4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater returns the new layout itself while still using
        // parent for its layout params, and the explicit addView does the attaching.
        View root = inflater.inflate(R.layout.fragment_index4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndex4Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first null breaks out. For example, if iv_bg4 exists
        // but ivOpenBtn does not, id is R.id.ivOpenBtn when the block exits, and that name goes
        // into the message.
        missingId: {
            id = R.id.iv_bg4;
            ImageView ivBg4 = rootView.findViewById(id);
            if (ivBg4 == null) {
                break missingId;
            }

            id = R.id.ivOpenBtn;
            ImageView ivOpenBtn = rootView.findViewById(id);
            if (ivOpenBtn == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentIndex4Binding((ConstraintLayout) rootView, ivBg4, ivOpenBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
