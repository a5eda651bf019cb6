/*
 * Gives typed access to the item_grid_team layout: a ConstraintLayout root with the imgLogo and
 * ivMenuTip images and the tvName text. inflate builds the tree and bind looks the three up in
 * that order. bind keeps them in an immutable holder, and a missing view instead causes an
 * exception naming its id.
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

public final class ItemGridTeamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivMenuTip;

    @NonNull
    public final TextView tvName;

    private ItemGridTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
            @NonNull ImageView ivMenuTip, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.ivMenuTip = ivMenuTip;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false makes inflate hand back the item's own root, which bind expects, and the
        // optional addView attaches it to parent afterwards.
        View root = inflater.inflate(R.layout.item_grid_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridTeamBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first null. For example, if imgLogo is found but ivMenuTip is
        // not, tvName is never searched and the message names ivMenuTip.
        missingId: {
            id = R.id.imgLogo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.ivMenuTip;
            ImageView ivMenuTip = rootView.findViewById(id);
            if (ivMenuTip == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Runs only when all three views exist, and requires a ConstraintLayout root or the
            // cast throws.
            return new ItemGridTeamBinding((ConstraintLayout) rootView, imgLogo, ivMenuTip, tvName);
        }
        // Only the id of the failed lookup reaches here, and getResourceName turns it into its
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
