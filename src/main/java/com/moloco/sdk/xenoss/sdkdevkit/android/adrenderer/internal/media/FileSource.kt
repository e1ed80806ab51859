/*
 * Wraps a File as a media source that extends MediaErrorBase.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import java.io.File

class FileSource(@JvmField val file: File) : MediaErrorBase()
