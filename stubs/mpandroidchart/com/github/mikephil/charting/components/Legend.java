// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart legend (switch only).
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean e) { enabled = e; }
}
