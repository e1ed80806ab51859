/*
 * Shows either a weather panel or a setup prompt, depending on whether AdLoadResult.load returns
 * null for this context. onFinishInflate looks up the child views and wires their click listeners,
 * so it must run before updateWeatherView, which dereferences them. While the view is attached to
 * a window, two local broadcast receivers are registered and the view refreshes once on attach.
 * Both receivers are unregistered on detach.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.weather;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import listeners.DataUsageCallback;
import listeners.DataUsageClickListener;

import app.ui2.AdLoadResult;

public class WeatherInfoView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    public View weatherPanel;
    public View setupTextView;
    /**
     * Final, so the instances registered in onAttachedToWindow are the same ones unregistered in
     * onDetachedFromWindow. Index 0 listens for the two weather-update actions and index 1 for the
     * launcher-resume action.
     */
    public final DataUsageClickListener weatherUpdateReceiver = new DataUsageClickListener(this, 0);
    public final DataUsageClickListener launcherResumeReceiver = new DataUsageClickListener(this, 1);

    public WeatherInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void updateWeatherView() {
        // A null result shows the setup text, removes the panel from layout and makes the text
        // clickable with the same listener index as the settings icon.
        if (AdLoadResult.load(getContext()) == null) {
            this.setupTextView.setVisibility(0);
            this.weatherPanel.setVisibility(8);
            this.setupTextView.setOnClickListener(new DataUsageCallback(this, 0));
            return;
        }
        this.setupTextView.setVisibility(8);
        this.weatherPanel.setVisibility(0);
        getContext();
        AdLoadResult.load(getContext());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("org.indin.blisslauncher.action.WEATHER_UPDATE_FINISHED");
        intentFilter.addAction("org.indin.blisslauncher.action.WEATHER_UPDATE_CITY_FINISHED");
        manager.registerReceiver(this.weatherUpdateReceiver, intentFilter);
        manager.registerReceiver(this.launcherResumeReceiver, new IntentFilter("com.cloudx.ios17.LauncherActivity.LAUNCHER_RESUME"));
        updateWeatherView();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        manager.unregisterReceiver(this.weatherUpdateReceiver);
        manager.unregisterReceiver(this.launcherResumeReceiver);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.setupTextView = findViewById(R.id.weather_setup_textview);
        this.weatherPanel = findViewById(R.id.weather_panel);
        this.weatherPanel.setOnClickListener(new DataUsageCallback(this, 1));
        // The settings icon shares listener index 0 with the setup text, while the panel uses 1
        // and refresh uses 2.
        findViewById(R.id.weather_setting_imageview).setOnClickListener(new DataUsageCallback(this, 0));
        findViewById(R.id.weather_refresh_imageview).setOnClickListener(new DataUsageCallback(this, 2));
    }
}
