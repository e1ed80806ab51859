/*
 * Provides an AppCompatEditText that behaves as a normal text input but turns down drag-and-drop
 * entirely.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class BlissInput extends AppCompatEditText {
    public BlissInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlissInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Ignores all drag-and-drop events.
    @Override
    public final boolean onDragEvent(DragEvent event) {
        // Returning false on the drag-start event tells Android this view wants no further events
        // from that drag.
        return false;
    }
}
