/*
 * Wraps one of two SpActivity splash steps in a Runnable. Mode 0 runs runSplashOnUiThread, and any
 * other mode runs loadSplashData.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

public final class SpActivityRunnable implements Runnable
{
    public final int mode;
    public final SpActivity activity;

    public SpActivityRunnable(SpActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch(this.mode)
        {
            case 0:
            {
                this.activity.runSplashOnUiThread();
                break;
            }
            // This covers every mode except 0, for example 1 or -1.
            default:
            {
                this.activity.loadSplashData();
            }
        }
    }
}
