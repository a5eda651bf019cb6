/*
 * Connects the view_home_article_view layout to typed fields. Each inflate overload builds the
 * view tree from the layout resource, may add it to a parent, and then passes the root to bind.
 * bind finds each child view by ID and hands the root and all ten children to the private
 * constructor. The result holds final references, so callers reach the widgets without repeated
 * lookups. The constructor is called only from bind, after every lookup has succeeded, so each
 * field of an instance is non-null.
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

public final class ViewHomeArticleViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the single method the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView imgActivity;

    @NonNull
    public final ConstraintLayout layout1ArticleTitle;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Only stores references. bind is the sole caller, and it passes views already found under the
     * inflated root.
     */
    private ViewHomeArticleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
                                       @NonNull ImageView imgActivity, @NonNull ConstraintLayout layout1ArticleTitle,
                                       @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
                                       @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTitle1,
                                       @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.img1 = img1;
        this.imgActivity = imgActivity;
        this.layout1ArticleTitle = layout1ArticleTitle;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was given to bind, after it was cast to ConstraintLayout
        // there.
        return rootView;
    }

    @NonNull
    public static ViewHomeArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the
        // layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeArticleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false here and adding the view manually keeps the return value the inflated root
        // rather than the parent, which is what bind expects. The parent still supplies layout
        // params. If attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_home_article_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeArticleViewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Each break leaves this block, skips the return, and lands on the error path with id
        // still holding the lookup that failed.
        missingId: {
            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.imgActivity;
            ImageView imgActivity = rootView.findViewById(id);
            if (imgActivity == null) {
                break missingId;
            }

            id = R.id.layout1_article_title;
            ConstraintLayout layout1ArticleTitle = rootView.findViewById(id);
            if (layout1ArticleTitle == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.tvTag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tvTag3;
            TextView tvTag3 = rootView.findViewById(id);
            if (tvTag3 == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = rootView.findViewById(id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Passing any other view
            // type makes bind throw ClassCastException instead of returning.
            return new ViewHomeArticleViewBinding((ConstraintLayout) rootView, img1, imgActivity,
                    layout1ArticleTitle, layout2, layout3, tvTag2, tvTag3, tvTitle1, tvTitle2, tvTitle3);
        }
        // For example, if tvTag3 is absent, id is R.id.tvTag3 when the break happens, so the
        // message ends with that ID's full package:id/tvTag3 resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
