/*
 * Back-press callback, enabled from construction by passing true to the superclass, that forwards
 * every back press to the activity's callBackPressed.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
  public final BaseActivity activity;

  public BackPressCallback(BaseActivity activity) {
    super(true);
    this.activity = activity;
  }

  @Override
  public void handleOnBackPressed() {
    this.activity.callBackPressed();
  }
}
