// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart description (switch only).
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean e) { enabled = e; }
}
