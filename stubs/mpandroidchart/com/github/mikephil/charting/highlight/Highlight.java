// Stand-in for MPAndroidChart (com.github.mikephil.charting): the touched data point; the app's marker
// only hands it on, so it carries nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
