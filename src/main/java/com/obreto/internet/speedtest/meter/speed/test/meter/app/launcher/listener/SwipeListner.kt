package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.listener

/** Implemented by the old launcher's activity: a swipe up on the home page opens the app drawer. */
interface SwipeListner {
    fun onSwipeUp()
}
