/*
 * Fills ModifyInfoActivity's five annotated view fields by id and clears them again. The
 * one-argument constructor searches the activity's decor view. Each lookup fails at once if a view
 * with that id is missing or is not of the field's type. unbind nulls the fields and may run only
 * once, because it drops its target first.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
    private ModifyInfoActivity target;

    public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
        target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
        target.funcBtn = Utils.findRequiredViewAsType(source, R.id.funcBtn, "field 'funcBtn'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.infoEdt = Utils.findRequiredViewAsType(source, R.id.infoEdt, "field 'infoEdt'", EditText.class);
    }

    @Override
    public void unbind() {
        ModifyInfoActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.titleProBar = null;
        target.funcBtn = null;
        target.backImg = null;
        target.infoEdt = null;
    }
}
