// Stand-in for SpeedView (com.github.anastr:speedviewlib, not served on Maven Central here): only the members this app calls.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/** Drawn as the plain dial of {@link Speedometer}. */
public class AwesomeSpeedometer extends Speedometer {
    public AwesomeSpeedometer(Context context) { this(context, null); }

    public AwesomeSpeedometer(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public AwesomeSpeedometer(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
