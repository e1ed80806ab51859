/*
 * A WebViewClient whose behaviour depends on mode. In mode 0 it is paired with a ProgressDialog:
 * links load inside the same WebView, and the dialog is dismissed when a page finishes. In mode 1
 * it is paired with a VastView: gesture-bearing requests record their WebView in the view's N set,
 * which decides whether a later URL counts as a click. In that mode, finished pages get a
 * transparent software-drawn background, and a crashed renderer detaches the view's container.
 * target must match its mode, or the casts throw ClassCastException.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.explorestack.iab.vast.activity.VastView;

public final class DialogWebViewClient extends WebViewClient {
    public final int mode;
    public final KeyEvent.Callback target;

    public DialogWebViewClient(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                view.loadUrl(url);
                return false;
            default:
                VastView vastView = (VastView) this.target;
                // Only clicks that came from a user gesture count as banner clicks
                if (vastView.N.contains(view)) {
                    Object[] objArr = new Object[0];
                    logging.Logger.log(vastView.a, "banner clicked", objArr);
                    VastView.f(vastView, vastView.p, url);
                }
                // Returning true stops the WebView from loading the URL itself in every non-zero
                // mode, whether or not the click was logged.
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 1:
                // Recording the WebView here is what lets the string overload treat the URL as a
                // click. Requests without a gesture are still routed there, but only have their
                // loading cancelled.
                if (request.hasGesture()) {
                    ((VastView) this.target).N.add(view);
                }
                shouldOverrideUrlLoading(view, request.getUrl().toString());
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(view, url);
                ((ProgressDialog) this.target).dismiss();
                break;
            default:
                // Color 0 is fully transparent, and layer type 1 is View.LAYER_TYPE_SOFTWARE.
                view.setBackgroundColor(0);
                view.setLayerType(1, null);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.mode) {
            case 1:
                int i = VastView.i0;
                VastView vastView = (VastView) this.target;
                FrameLayout frameLayout = vastView.o;
                // The container is detached and the field cleared, so a later crash finds null and
                // skips removal. Returning true tells the WebView the crash was handled, so the
                // app process is not killed.
                if (frameLayout != null) {
                    views.ViewUtils.removeFromParent(frameLayout);
                    vastView.o = null;
                }
                return true;
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }
}
