/*
 * Gives typed access to the item_home_insurance layout, whose root is a FrameLayout. bind looks up
 * five required views in a fixed order: a CircleProgressView, a LinearLayout and three TextViews.
 * It stores them with the root in an immutable holder. inflate creates the tree and passes its
 * root to bind, and a missing view makes bind throw an exception naming the first id not found.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.CircleProgressView;

public final class ItemHomeInsuranceBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns a FrameLayout and the layout's root must be of that
     * type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleProgressView circleProgress;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleUnit;

    private ItemHomeInsuranceBinding(@NonNull FrameLayout rootView,
            @NonNull CircleProgressView circleProgress, @NonNull LinearLayout llContent,
            @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView tvTitleUnit) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
        this.llContent = llContent;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.tvTitleUnit = tvTitleUnit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the item root instead of parent, so bind sees this
        // layout; attaching happens in the next step only when requested.
        View root = inflater.inflate(R.layout.item_home_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeInsuranceBinding bind(@NonNull View rootView) {
        int id;
        // The lookups go circleProgress, llContent, tvCount, tvTitle, tvTitleUnit. Each sets id
        // before searching, so a break leaves id at the failed view. For example, if only
        // tvTitleUnit is absent, the message names tvTitleUnit.
        missingId: {
            id = R.id.circleProgress;
            // A view with this id that is not a CircleProgressView throws ClassCastException at
            // this assignment rather than yielding null.
            CircleProgressView circleProgress = rootView.findViewById(id);
            if (circleProgress == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleUnit;
            TextView tvTitleUnit = rootView.findViewById(id);
            if (tvTitleUnit == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; a root that is not a FrameLayout makes
            // this cast throw.
            return new ItemHomeInsuranceBinding((FrameLayout) rootView, circleProgress, llContent,
                    tvCount, tvTitle, tvTitleUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
