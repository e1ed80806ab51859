/*
 * Turns a Boolean result into navigation from the home screen. classId, fixed at construction,
 * picks a target activity class and a screen tag string. invoke forwards these, with eventName and
 * the unboxed Boolean, to HomeScreenNextScreenClicksHelper.gotToNext. Most ids reuse
 * FragReplaceActivity and differ only by tag. DataUsageActivity and HighSpeedCountriesActivity get
 * an empty tag, and HomeActivity receives the browser tag.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HighSpeedCountriesActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs once the user's choice is known and moves to the screen that classId selects, passing
 * eventName along as gotToNext's launcher key, as the helper's own lambdas pass fromLauncherKey.
 */
public final class HomeScreenBooleanCallback implements Function1 {

    public HomeScreenBooleanCallback(HomeScreenNextScreenClicksHelper helper, String eventName, int classId) {
        this.classId = classId;
        this.helper = helper;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object object) {
        int classId = this.classId;
        // The argument must be a non-null Boolean; null or another type throws before any
        // navigation happens.
        boolean booleanValue = ((Boolean)object).booleanValue();
        // classId selects the screen to navigate to
        switch (classId) {
            case 0:
                this.helper.gotToNext(FragReplaceActivity.class, "for_speed_test", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 1:
                // Ids 1 and 3 are the only ones that pass an empty tag, and each targets its own
                // activity class instead of FragReplaceActivity.
                this.helper.gotToNext(DataUsageActivity.class, "", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 2:
                this.helper.gotToNext(FragReplaceActivity.class, "for_data_block", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 3:
                this.helper.gotToNext(HighSpeedCountriesActivity.class, "", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 4:
                this.helper.gotToNext(FragReplaceActivity.class, "for_weather", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 5:
                this.helper.gotToNext(FragReplaceActivity.class, "for_wifi_channel", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 6:
                // Each tag is passed as a literal with no case change, so this mixed-case one
                // reaches gotToNext exactly as written.
                this.helper.gotToNext(FragReplaceActivity.class, "FOR_Network_DETAIL", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 7:
                this.helper.gotToNext(FragReplaceActivity.class, "for_wifi_list", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 8:
                this.helper.gotToNext(FragReplaceActivity.class, "for_conneceted_device", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 9:
                this.helper.gotToNext(FragReplaceActivity.class, "for_signal_strength", this.eventName, booleanValue);
                return Unit.INSTANCE;
            case 10:
                // Id 10 is the only case that targets HomeActivity, and it still passes a tag,
                // unlike ids 1 and 3.
                this.helper.gotToNext(HomeActivity.class, "for_browser", this.eventName, booleanValue);
                return Unit.INSTANCE;
            // Ids 11 and above, and any negative id, open FragReplaceActivity with the meter-style
            // tag.
            default:
                this.helper.gotToNext(FragReplaceActivity.class, "for_meter_style", this.eventName, booleanValue);
                return Unit.INSTANCE;
        }
    }

    public final String eventName;
    public final int classId;
    public final HomeScreenNextScreenClicksHelper helper;
}
