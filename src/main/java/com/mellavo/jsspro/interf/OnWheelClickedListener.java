/*
 * Notified when an item of a WheelView is clicked, with that item's index.
 */
package com.mellavo.jsspro.interf;

import com.mellavo.jsspro.view.WheelView;

/**
 * 点击滚轮项目。
 */
public interface OnWheelClickedListener { 
    
    void onItemClicked(WheelView wheel, int itemIndex);
}
