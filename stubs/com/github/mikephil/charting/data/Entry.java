// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central here): only the members this app calls.
package com.github.mikephil.charting.data;

/** One point of a line: x and y. */
public class Entry {
    private float x, y;

    public Entry() {}

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public void setX(float x) { this.x = x; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }
}
