/*
 * Wraps the dialog_waiting layout, whose root LinearLayout is also exposed as llLoadingLayout, so
 * getRoot and that field return the same view. The inflate overloads inflate the layout and route
 * through bind, which only checks and casts the root and does no child lookup.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogWaitingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLoadingLayout;

    /**
     * bind passes the same object for both parameters.
     */
    private DialogWaitingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoadingLayout) {
        this.rootView = rootView;
        this.llLoadingLayout = llLoadingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the layout root is returned, with the parent used only for layout
        // params; attaching happens explicitly below.
        View root = inflater.inflate(R.layout.dialog_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitingBinding bind(@NonNull View rootView) {
        // Rejects null explicitly despite the annotation, failing with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout root = (LinearLayout) rootView;
        // The root doubles as llLoadingLayout, so there is no lookup and no missing-view error,
        // only the cast, which fails if the root is not a LinearLayout.
        return new DialogWaitingBinding(root, root);
    }
}
