// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central here): only the members this app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
