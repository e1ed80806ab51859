// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central here): only the members this app calls.
package com.github.mikephil.charting.components;

/** A part of the chart that can be switched off. */
public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
