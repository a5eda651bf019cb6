/*
 * Keeps typed references to the views of the activity_search_new layout so callers need no further
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds ten
 * child views by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. Every field is final and set once by the private constructor, which only bind
 * calls, so each binding object describes exactly one view tree.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.NoScrollListView;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshListView;

/**
 * 搜索界面布局的 ViewBinding
 */
public final class ActivitySearchNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; bind casts the view it receives to
     * LinearLayout, so a layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edittextSearch;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout layoutSearchNaw;

    @NonNull
    public final LinearLayout linearlayoutTips;

    @NonNull
    public final LinearLayout llContent;

    /**
     * findViewById returns a generic type that is cast at each assignment in bind, so a view with
     * this ID but of a different class throws ClassCastException there instead of breaking out.
     */
    @NonNull
    public final PullToRefreshListView searchListview;

    @NonNull
    public final NoScrollListView searchListviewNaw;

    @NonNull
    public final TextView searchTextview;

    @NonNull
    public final TextView textviewCancel;

    @NonNull
    public final TextView textviewSearch;

    /**
     * Receives only views that bind has already checked for null, so no field of a built binding
     * is ever null.
     */
    private ActivitySearchNewBinding(@NonNull LinearLayout rootView,
                                     @NonNull EditText edittextSearch,
                                     @NonNull ImageView ivEmpty,
                                     @NonNull LinearLayout layoutSearchNaw,
                                     @NonNull LinearLayout linearlayoutTips,
                                     @NonNull LinearLayout llContent,
                                     @NonNull PullToRefreshListView searchListview,
                                     @NonNull NoScrollListView searchListviewNaw,
                                     @NonNull TextView searchTextview,
                                     @NonNull TextView textviewCancel,
                                     @NonNull TextView textviewSearch) {
        this.rootView = rootView;
        this.edittextSearch = edittextSearch;
        this.ivEmpty = ivEmpty;
        this.layoutSearchNaw = layoutSearchNaw;
        this.linearlayoutTips = linearlayoutTips;
        this.llContent = llContent;
        this.searchListview = searchListview;
        this.searchListviewNaw = searchListviewNaw;
        this.searchTextview = searchTextview;
        this.textviewCancel = textviewCancel;
        this.textviewSearch = textviewSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root element have no parent to build
        // LayoutParams from, and the result is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's own root rather than
        // parent, which bind needs; parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_search_new, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchNewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still set to the failing ID; only a
        // full set of views returns from inside it.
        missingId:
        {
            // findViewById searches rootView and its descendants, and the lookups run in this
            // order, so the first missing one is reported: if iv_empty and search_textview are
            // both absent, only iv_empty appears in the message.
            id = R.id.edittext_search;
            EditText edittextSearch = rootView.findViewById(id);
            if (edittextSearch == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.layoutSearchNaw;
            LinearLayout layoutSearchNaw = rootView.findViewById(id);
            if (layoutSearchNaw == null) {
                break missingId;
            }

            id = R.id.linearlayout_tips;
            LinearLayout linearlayoutTips = rootView.findViewById(id);
            if (linearlayoutTips == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.search_listview;
            PullToRefreshListView searchListview = rootView.findViewById(id);
            if (searchListview == null) {
                break missingId;
            }

            id = R.id.search_listview_naw;
            NoScrollListView searchListviewNaw = rootView.findViewById(id);
            if (searchListviewNaw == null) {
                break missingId;
            }

            id = R.id.search_textview;
            TextView searchTextview = rootView.findViewById(id);
            if (searchTextview == null) {
                break missingId;
            }

            id = R.id.textview_cancel;
            TextView textviewCancel = rootView.findViewById(id);
            if (textviewCancel == null) {
                break missingId;
            }

            id = R.id.textview_search;
            TextView textviewSearch = rootView.findViewById(id);
            if (textviewSearch == null) {
                break missingId;
            }

            return new ActivitySearchNewBinding((LinearLayout) rootView, edittextSearch, ivEmpty,
                    layoutSearchNaw, linearlayoutTips, llContent, searchListview, searchListviewNaw,
                    searchTextview, textviewCancel, textviewSearch);
        }
        // getResourceName gives the full package:type/entry name, so a missing textview_cancel
        // yields a message ending in id/textview_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
