/*
 * Shows the network gateway's web page in an in-app WebView behind a spinner dialog. onCreate
 * builds the dialog and works out the gateway address. It then installs a WebViewClient that
 * closes the dialog when loading ends, and loads the page. Any exception in that sequence ends the
 * activity, and onDestroy releases the WebView.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.app.ProgressDialog;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants;

import app.device.LocalIpLookup;

public class RouterSettingActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_router_setting);

            // Not cancelable, so the spinner stays up until onPageFinished dismisses it.
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setCancelable(false);
            pd.setMessage(getString(R.string.loading_text));
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.show();

            webView = findViewById(R.id.web_view_router_settings);
            // The page is loaded over plain http from the gateway address in
            // JavaConstants.GATE_WAY, or else the Wi-Fi's DHCP gateway.
            String gateway = JavaConstants.GATE_WAY;
            if (gateway == null || gateway.isEmpty()) {
                DhcpInfo dhcp = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getDhcpInfo();
                gateway = dhcp == null || dhcp.gateway == 0 ? "" : LocalIpLookup.format(dhcp.gateway);
            }
            final String url = "http://" + gateway;

            // Hides the loading dialog once the router page has loaded
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The catch absorbs failures such as dismissing after the activity's window is
                    // gone.
                    try {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    } catch (final Exception ignored) {
                    }
                }
            });

            final WebSettings settings = webView.getSettings();
            // Overview mode with a wide viewport scales a wide page down to the screen. JavaScript
            // is enabled before loadUrl so it applies to the first load.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setJavaScriptEnabled(true);
            webView.loadUrl(url);
        } catch (final Exception ignored) {
            // Reached if, for example, the WebView id is missing or getSystemService returns null;
            // the activity closes instead of crashing.
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // webView is still null if onCreate failed before findViewById; the catch covers that
            // case.
            webView.destroy();
        } catch (final Exception ignored) {
        }
    }
}
