/*
 * Defines the callbacks for a swipe's start, its progress events and its finish.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

public interface SwipeListener {
    void onSwipe(int i);

    void onSwipeFinish();

    void onSwipeStart();
}
