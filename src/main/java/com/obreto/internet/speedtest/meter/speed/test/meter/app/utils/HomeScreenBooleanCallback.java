package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import kotlin.jvm.functions.Function1;

/**
 * Runs once the user's choice is known and moves to the screen that classId selects, passing
 * eventName along.
 */
public final class HomeScreenBooleanCallback implements Function1 {

    /**
     * The helper and eventName are shared by all targets; only classId differs between instances.
     */
    public HomeScreenBooleanCallback(HomeScreenNextScreenClicksHelper helper, String eventName, int classId) {
        this.classId = classId;
        this.helper = helper;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object object) {
        int classId = this.classId;
        // The argument must be a non-null Boolean; null throws NullPointerException and any other
        // type throws ClassCastException.
        boolean booleanValue = ((Boolean)object).booleanValue();
        // classId selects the screen to navigate to
        switch (classId) {
            case 0:
                return HomeScreenNextScreenClicksHelper.navigateToSpeedTest(this.helper, this.eventName, booleanValue);
            case 1:
                return HomeScreenNextScreenClicksHelper.navigateToDataUsage(this.helper, this.eventName, booleanValue);
            case 2:
                return HomeScreenNextScreenClicksHelper.navigateToDataBlock(this.helper, this.eventName, booleanValue);
            case 3:
                return HomeScreenNextScreenClicksHelper.navigateToHighSpeedCountries(this.helper, this.eventName, booleanValue);
            case 4:
                return HomeScreenNextScreenClicksHelper.navigateToWeather(this.helper, this.eventName, booleanValue);
            case 5:
                return HomeScreenNextScreenClicksHelper.navigateToWifiChannel(this.helper, this.eventName, booleanValue);
            case 6:
                return HomeScreenNextScreenClicksHelper.navigateToWifiDetail(this.helper, this.eventName, booleanValue);
            case 7:
                return HomeScreenNextScreenClicksHelper.navigateToWifiList(this.helper, this.eventName, booleanValue);
            case 8:
                return HomeScreenNextScreenClicksHelper.navigateToConnectedDevice(this.helper, this.eventName, booleanValue);
            case 9:
                return HomeScreenNextScreenClicksHelper.navigateToSignalStrength(this.helper, this.eventName, booleanValue);
            case 10:
                return HomeScreenNextScreenClicksHelper.navigateToBrowser(this.helper, this.eventName, booleanValue);
            default:
                return HomeScreenNextScreenClicksHelper.navigateToMeterStyle(this.helper, this.eventName, booleanValue);
        }
    }

    public final String eventName;
    public final int classId;
    public final HomeScreenNextScreenClicksHelper helper;
}
