package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import callbacks.RemoteConfigCallback

/** The splash's remote-config listener: FetchConfig calls back into [activity] (runSplash) when the fetch ends. */
open class SplashConfigCallback(@JvmField val activity: SpActivity) : RemoteConfigCallback
