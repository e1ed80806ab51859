/*
 * Pairs an action string with a package name, both mutable fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

data class PackageChange(
    @JvmField var action: String,
    @JvmField var packageName: String
)
