/*
 * Gives typed access to the item_envrioment layout: a ConstraintLayout root with the required
 * iv_state image and the tv_des and tvHttp texts. inflate creates the tree and bind looks up the
 * three views in that order. bind returns an immutable holder or throws, naming the first id it
 * could not find.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemEnvriomentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvHttp;

    private ItemEnvriomentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
            @NonNull TextView tvDes, @NonNull TextView tvHttp) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvDes = tvDes;
        this.tvHttp = tvHttp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnvriomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnvriomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the item root for bind, and parent only
        // supplies layout params unless addView is called below.
        View root = inflater.inflate(R.layout.item_envrioment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnvriomentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids mix snake_case and camelCase. Field names convert the snake_case ones, so
            // iv_state becomes ivState and tv_des becomes tvDes, while tvHttp is used as it is.
            id = R.id.iv_state;
            ImageView ivState = rootView.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            // A null here means the image and the first text were found. Breaking out now leaves
            // id set to R.id.tvHttp for the error.
            id = R.id.tvHttp;
            TextView tvHttp = rootView.findViewById(id);
            if (tvHttp == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups have passed.
            return new ItemEnvriomentBinding((ConstraintLayout) rootView, ivState, tvDes, tvHttp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
