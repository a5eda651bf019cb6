/*
 * Gives typed access to the fragment_index_whole layout, whose root is a
 * ConsecutiveScrollerLayout. inflate builds the tree, and bind then looks up six required views in
 * a fixed order: three LinearLayouts, a NoScrollListView and two TextViews. It stores them with
 * the root in an immutable instance. If any lookup fails, no binding is built and a
 * NullPointerException names the first id that was not found.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.NoScrollListView;
import com.mellavo.jsspro.view.consecutivescroller.ConsecutiveScrollerLayout;

public final class FragmentIndexWholeBinding implements ViewBinding {
    /**
     * Typed as ConsecutiveScrollerLayout, so getRoot returns that type and callers need no cast to
     * use its own methods.
     */
    @NonNull
    private final ConsecutiveScrollerLayout rootView;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutLoveEmpty;

    @NonNull
    public final NoScrollListView mMainList2;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvLoveAdd;

    private FragmentIndexWholeBinding(@NonNull ConsecutiveScrollerLayout rootView,
            @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutLoading,
            @NonNull LinearLayout layoutLoveEmpty, @NonNull NoScrollListView mMainList2,
            @NonNull TextView tvLoading, @NonNull TextView tvLoveAdd) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutLoading = layoutLoading;
        this.layoutLoveEmpty = layoutLoveEmpty;
        this.mMainList2 = mMainList2;
        this.tvLoading = tvLoading;
        this.tvLoveAdd = tvLoveAdd;
    }

    @Override
    @NonNull
    public ConsecutiveScrollerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexWholeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexWholeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root rather than
        // parent, and parent is used only for layout params until the optional addView below.
        View root = inflater.inflate(R.layout.fragment_index_whole, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexWholeBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run from layoutEmpty to tvLoveAdd, and each one sets id before
        // searching. At the first null the block is left, so the error names that id and any later
        // views are never looked up.
        missingId: {
            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            LinearLayout layoutLoading = rootView.findViewById(id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layoutLoveEmpty;
            LinearLayout layoutLoveEmpty = rootView.findViewById(id);
            if (layoutLoveEmpty == null) {
                break missingId;
            }

            id = R.id.mMainList2;
            // findViewById infers its type from the variable, so a view with this id that is not a
            // NoScrollListView causes a ClassCastException here rather than returning null.
            NoScrollListView mMainList2 = rootView.findViewById(id);
            if (mMainList2 == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvLoveAdd;
            TextView tvLoveAdd = rootView.findViewById(id);
            if (tvLoveAdd == null) {
                break missingId;
            }

            // Runs only if all six lookups succeed; the root must be a ConsecutiveScrollerLayout
            // or the cast throws.
            return new FragmentIndexWholeBinding((ConsecutiveScrollerLayout) rootView, layoutEmpty,
                    layoutLoading, layoutLoveEmpty, mMainList2, tvLoading, tvLoveAdd);
        }
        // The local String can share the label's name because Java keeps labels in their own
        // namespace. getResourceName yields a package:id/entry name, for example one ending in
        // id/tvLoveAdd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
