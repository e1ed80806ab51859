package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

/**
 * Equality and hashing use both the action and the package name.
 */
data class PackageChange(
    var action: String,
    var packageName: String
)
