/*
 * Binds the views of the dialog_tips_imgcode layout to typed fields, so callers can reach its
 * close and refresh controls, code image, input field, texts and validate control without doing
 * their own lookups. Callers either use an inflate overload, which always hands the new root to
 * bind, or pass an existing view straight to bind. bind looks up every child by ID and builds the
 * immutable holder only when all eight are found. Otherwise it throws, naming the first missing
 * ID. getRoot returns the RelativeLayout that bind cast the root to.
 */
package com.mellavo.jsspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellavo.jsspro.R;

public final class DialogTipsImgcodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView codeImg;

    @NonNull
    public final EditText codeImgEdt;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final Button refreshBtn;

    @NonNull
    public final TextView tvDialogTip;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Typed as TextView, so callers get only TextView methods here, not Button-specific ones.
     */
    @NonNull
    public final TextView validateBtn;

    /**
     * Only bind calls this constructor, and it passes views that were already null-checked, so
     * every public field is non-null once built.
     */
    private DialogTipsImgcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
            @NonNull ImageView codeImg, @NonNull EditText codeImgEdt, @NonNull LinearLayout llCode,
            @NonNull Button refreshBtn, @NonNull TextView tvDialogTip, @NonNull TextView tvDialogTitle,
            @NonNull TextView validateBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.codeImg = codeImg;
        this.codeImgEdt = codeImgEdt;
        this.llCode = llCode;
        this.refreshBtn = refreshBtn;
        this.tvDialogTip = tvDialogTip;
        this.tvDialogTitle = tvDialogTitle;
        this.validateBtn = validateBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsImgcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsImgcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is passed false even when attaching, so it returns the layout root itself
        // rather than the parent. The parent is still used to build the root's layout params, and
        // the root is attached on the next lines.
        View root = inflater.inflate(R.layout.dialog_tips_imgcode, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsImgcodeBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when the chain falls through it names the
        // first view that is missing. For example, if codeImg is absent, id is still R.id.codeImg
        // at the throw.
        int id;
        id = R.id.closeBtn;
        ImageView closeBtn = rootView.findViewById(R.id.closeBtn);
        if (closeBtn != null) {
            id = R.id.codeImg;
            ImageView codeImg = rootView.findViewById(R.id.codeImg);
            if (codeImg != null) {
                id = R.id.codeImgEdt;
                EditText codeImgEdt = rootView.findViewById(R.id.codeImgEdt);
                if (codeImgEdt != null) {
                    id = R.id.llCode;
                    LinearLayout llCode = rootView.findViewById(R.id.llCode);
                    if (llCode != null) {
                        id = R.id.refreshBtn;
                        Button refreshBtn = rootView.findViewById(R.id.refreshBtn);
                        if (refreshBtn != null) {
                            id = R.id.tvDialogTip;
                            TextView tvDialogTip = rootView.findViewById(R.id.tvDialogTip);
                            if (tvDialogTip != null) {
                                id = R.id.tvDialogTitle;
                                TextView tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
                                if (tvDialogTitle != null) {
                                    id = R.id.validateBtn;
                                    TextView validateBtn = rootView.findViewById(R.id.validateBtn);
                                    if (validateBtn != null) {
                                        // This cast assumes the layout root is a RelativeLayout.
                                        // Any other root type fails here with a
                                        // ClassCastException.
                                        return new DialogTipsImgcodeBinding((RelativeLayout) rootView, closeBtn,
                                                codeImg, codeImgEdt, llCode, refreshBtn, tvDialogTip,
                                                tvDialogTitle, validateBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
