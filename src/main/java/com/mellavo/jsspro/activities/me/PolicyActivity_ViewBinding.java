/*
 * Binds PolicyActivity's view fields to the views with matching ids and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches whatever root it is given. Each lookup is required, so a missing view or one of the
 * wrong type fails with an exception naming the field.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class PolicyActivity_ViewBinding implements Unbinder {
    private PolicyActivity target;

    @UiThread
    public PolicyActivity_ViewBinding(PolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
        this.target = target;

        // The string on each line is used only in the error message when that lookup fails.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.savePicBtn = Utils.findRequiredViewAsType(source, R.id.savePicBtn, "field 'savePicBtn'", Button.class);
        target.sharedPicBtn = Utils.findRequiredViewAsType(source, R.id.sharedPicBtn, "field 'sharedPicBtn'", Button.class);
        target.sharedLinkBtn = Utils.findRequiredViewAsType(source, R.id.sharedLinkBtn, "field 'sharedLinkBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyActivity target = this.target;
        // Bindings can be cleared once. The target is dropped before its fields are nulled, so a
        // second call throws, and afterwards every bound field of the activity is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.backImg = null;
        target.titleProBar = null;
        target.pic = null;
        target.savePicBtn = null;
        target.sharedPicBtn = null;
        target.sharedLinkBtn = null;
    }
}
