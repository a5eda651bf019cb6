/*
 * Clickable text span base that keeps default link styling but switches the underline off after
 * the superclass applies it; subclasses supply onClick.
 */
package com.mellavo.jsspro.extend.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class NoUnderlineClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
