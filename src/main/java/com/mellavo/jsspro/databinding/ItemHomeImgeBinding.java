/*
 * Gives typed access to the item_home_imge layout: a ConstraintLayout root with one required
 * ivImage, which is a RoundImageView2dp. inflate builds the tree and bind looks up that view,
 * returning an immutable holder or throwing with the missing id's name.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.utils.RoundImageView2dp;

public final class ItemHomeImgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView2dp ivImage;

    private ItemHomeImgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView2dp ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeImgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeImgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root for bind, while parent still
        // provides its layout params.
        View root = inflater.inflate(R.layout.item_home_imge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeImgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivImage;
            // The type of the result comes from this variable, so a view with id ivImage that is
            // not a RoundImageView2dp throws ClassCastException here instead of reaching the null
            // check.
            RoundImageView2dp ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemHomeImgeBinding((ConstraintLayout) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
