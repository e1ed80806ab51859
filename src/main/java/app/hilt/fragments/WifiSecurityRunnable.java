/*
 * Wraps a deferred call that hands a stored SearchSuggestion to WifiSecurityFragment.postData, so
 * the fragment can be fed from a Runnable.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment;

import app.model.SearchSuggestion;

public final class WifiSecurityRunnable implements Runnable {

    // Chooses which fragment handler run forwards to
    public final int action;
    public final WifiSecurityFragment fragment;
    public final SearchSuggestion suggestion;

    public WifiSecurityRunnable(WifiSecurityFragment wifiSecurityFragment, SearchSuggestion searchSuggestion, int action) {
        this.action = action;
        this.fragment = wifiSecurityFragment;
        this.suggestion = searchSuggestion;
    }

    @Override
    public final void run() {
        // Whatever the action value, run hands the stored suggestion to the fragment's postData on
        // the thread that runs it.
        switch (this.action) {
            case 0:
                this.fragment.postData(this.suggestion);
                break;
            default:
                this.fragment.postData(this.suggestion);
                break;
        }
    }
}
