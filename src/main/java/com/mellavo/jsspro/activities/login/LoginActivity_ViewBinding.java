/*
 * Binds LoginActivity's view fields to views found by id in a source view, by default the window's
 * decor view, and clears them again on unbind. Each lookup is required, so a missing id or a wrong
 * view type fails during binding with the quoted field name in the message.
 */
package com.mellavo.jsspro.activities.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.phoneNumberEdt = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'phoneNumberEdt'", EditText.class);
        target.codeEdt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEdt'", ClearEditText.class);
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'okBtn'", TextView.class);
        target.getCodeBtn = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'getCodeBtn'", TextView.class);
        target.cb_isCheck = Utils.findRequiredViewAsType(source, R.id.cb_isCheck, "field 'cb_isCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The first unbind sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumberEdt = null;
        target.codeEdt = null;
        target.okBtn = null;
        target.getCodeBtn = null;
        target.cb_isCheck = null;
    }
}
