/*
 * Notified when scrolling of a WheelView starts and when it finishes.
 */
package com.mellavo.jsspro.interf;

import com.mellavo.jsspro.view.WheelView;

public interface OnWheelScrollListener { 
    
    void onScrollingFinished(WheelView wheel);

    void onScrollingStarted(WheelView wheelview);
}
