// Stand-in for the Playgap SDK (io.playgap.sdk, not served on Maven Central here): only the members this app calls.
package io.playgap.sdk;

public interface AdViewListener {
    void onShowFailed(ShowError error);

    void onShowImpression(String impressionId);
}
