package com.mellavo.jsspro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The wheel picker the wheel listeners (interf/OnWheel*Listener) name. No screen shows one, so it
 * is a plain view.
 */
public class WheelView extends LinearLayout {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
