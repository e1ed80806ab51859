/*
 * Abstract media error type, extending MediaErrorBase, that MediaErrorMapper.toMediaError returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaError extends MediaErrorBase {
}
