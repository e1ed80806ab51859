/*
 * Glide target that posts the notification once the image request finishes. It launches
 * sendNotification on the service scope with the loaded bitmap, or with null when loading fails.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import com.dortalor.sdk.ik_sdk.init.launchWrapped

internal class NotificationImageTarget(
    private val service: IkmCoreFMService,
    private val map: Map<String, Any?>,
    private val bundle: Bundle,
    private val intent: Intent
) : CustomTarget<Bitmap>() {
    /**
     * A failed or timed-out image load still shows the notification, only without a picture.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        service.scope.launchWrapped {
            service.sendNotification(map, null, bundle, intent)
        }
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        service.scope.launchWrapped {
            service.sendNotification(map, resource, bundle, intent)
        }
    }

    /**
     * No bitmap is kept here after it is passed on, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
