package com.moloco.sdk.internal.publisher.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

/**
 * A FrameLayout that holds a ComposeView for native ad content.
 */
public final class VideoContainerView extends FrameLayout {
    /**
     * The constructor does not create this view; it stays null until assigned.
     */
    public ComposeView composeView;

    public VideoContainerView(Context context) {
        super(context);
    }
}
