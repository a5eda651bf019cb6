/*
 * Notified when a WheelView's value changes, with both the old and the new value.
 */
package com.mellavo.jsspro.interf;

import com.mellavo.jsspro.view.WheelView;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
