/*
 * Gives typed access to the is_cancel layout, whose root is a LinearLayout with three required
 * TextViews: text_cancel, tv_ok and tv_title. inflate builds the tree and passes it to bind, which
 * looks the three up in that order. bind returns an immutable holder only when all are found and
 * otherwise throws, naming the first missing id.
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

public final class IsCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private IsCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel,
            @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.textCancel = textCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IsCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IsCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the LinearLayout root; attaching
        // to parent is done by hand below when attachToParent is set.
        View root = inflater.inflate(R.layout.is_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IsCancelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a null breaks out of the block the exception below
        // names that exact view. For example, a missing tv_ok gives a name ending in id/tv_ok.
        missingId: {
            id = R.id.text_cancel;
            TextView textCancel = rootView.findViewById(id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed, and requires the root to be a
            // LinearLayout or the cast throws.
            return new IsCancelBinding((LinearLayout) rootView, textCancel, tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
