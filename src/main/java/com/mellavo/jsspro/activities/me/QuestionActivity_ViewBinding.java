/*
 * Binds QuestionActivity's title views, question list and two agreement text views by id, and
 * unbind clears them. The one-argument constructor searches the activity's decor view, and the
 * other searches any root it is given. Every lookup is required and fails with an exception naming
 * the field if the view is missing or of another type.
 */
package com.mellavo.jsspro.activities.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class QuestionActivity_ViewBinding implements Unbinder {
    private QuestionActivity target;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
        target.msgList = Utils.findRequiredViewAsType(source, R.id.msgList, "field 'msgList'", ListView.class);
        target.tvAccountProtocol = Utils.findRequiredViewAsType(source, R.id.tvAccountProtocol, "field 'tvAccountProtocol'", TextView.class);
        target.tvSecretProtocol = Utils.findRequiredViewAsType(source, R.id.tvSecretProtocol, "field 'tvSecretProtocol'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        // A binding can be cleared only once. The target is dropped before the fields are nulled,
        // so a repeat call throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.backImg = null;
        target.titleProBar = null;
        target.msgList = null;
        target.tvAccountProtocol = null;
        target.tvSecretProtocol = null;
    }
}
