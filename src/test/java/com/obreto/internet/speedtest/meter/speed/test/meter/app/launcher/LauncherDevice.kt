/*
 * Makes one package appear installed to both PackageManager and LauncherApps, so launcher code
 * sees it whichever of the two it queries. The same ApplicationInfo and ActivityInfo back both
 * registrations.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Process
import android.os.UserHandle
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Installs a package with one launchable activity, through the PackageManager and LauncherApps shadows. */
fun installLaunchable(context: Context, pkg: String, label: String) {
    // The label is set both as name and as nonLocalizedLabel; the activity below carries it too.
    val app = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
    val activity = ActivityInfo().apply {
        packageName = pkg; name = "$pkg.Main"; applicationInfo = app; nonLocalizedLabel = label
    }
    shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg; applicationInfo = app; activities = arrayOf(activity)
    })
    // SDK 35's hidden constructors: LauncherActivityInfo(Context, LauncherActivityInfoInternal).
    val internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal")
    // The internal record is built with no incremental-install state and the current user's
    // handle.
    val internal = ReflectionHelpers.callConstructor(
        internalClass,
        ClassParameter.from(ActivityInfo::class.java, activity),
        ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
        ClassParameter.from(UserHandle::class.java, Process.myUserHandle())
    )
    // The public LauncherActivityInfo wraps that record, together with the context whose package
    // manager it resolves against.
    val info = ReflectionHelpers.callConstructor(
        LauncherActivityInfo::class.java,
        ClassParameter.from(Context::class.java, context),
        ClassParameter(internalClass, internal)
    )
    // The activity is registered under the same user handle that the record carries.
    shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), info)
}
