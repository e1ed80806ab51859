/*
 * Empty abstract root of the media error hierarchy, which MediaError extends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaErrorBase {
}
