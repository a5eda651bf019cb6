/*
 * Fills MyFeedbackActivity's five annotated fields by id and clears them on unbind. The
 * one-argument constructor searches the activity's decor view, and each lookup fails at once if
 * the id is missing or the view has another type. The refresh list is not among these fields; the
 * activity looks it up itself. unbind drops the target first, so a second call throws.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
    private MyFeedbackActivity target;

    public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
        // Using the decor view as the source lets ids anywhere in the activity's window be found.
        this(target, target.getWindow().getDecorView());
    }

    public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.listEmptyLayout = Utils.findRequiredViewAsType(source, R.id.listEmptyLayout, "field 'listEmptyLayout'", LinearLayout.class);
        target.listEmptyInfo = Utils.findRequiredViewAsType(source, R.id.listEmptyInfo, "field 'listEmptyInfo'", TextView.class);
        target.listEmptyImg = Utils.findRequiredViewAsType(source, R.id.listEmptyImg, "field 'listEmptyImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes any later unbind call fail.
        this.target = null;

        target.titleTxt = null;
        target.backImg = null;
        target.listEmptyLayout = null;
        target.listEmptyInfo = null;
        target.listEmptyImg = null;
    }
}
