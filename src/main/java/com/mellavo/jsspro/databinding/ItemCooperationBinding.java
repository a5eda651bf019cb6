/*
 * Gives typed access to the item_cooperation layout. bind uses the ConstraintLayout root itself as
 * clRoot and then looks up ivIcon, llChoose, tvDesc and tvName in that order. It builds an
 * immutable holder only when all four are found. inflate creates the tree and feeds its root to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class ItemCooperationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as the private rootView, so anything set through clRoot, such as a
     * listener or a background, applies to the whole item.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llChoose;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private ItemCooperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llChoose, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.llChoose = llChoose;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCooperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCooperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated item root, not parent, which bind needs because it
        // treats that root as clRoot.
        View root = inflater.inflate(R.layout.item_cooperation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCooperationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself doubles as clRoot
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // clRoot needs no search, so a root that is not a ConstraintLayout throws
            // ClassCastException at the cast above before any lookup runs. The first id that can
            // be reported missing is ivIcon.
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llChoose;
            LinearLayout llChoose = rootView.findViewById(id);
            if (llChoose == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView is cast again and passed next to clRoot, so both fields end up pointing to
            // one view.
            return new ItemCooperationBinding((ConstraintLayout) rootView, clRoot, ivIcon, llChoose,
                    tvDesc, tvName);
        }
        // Reached only through a break, when id holds the first of the four ids whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
