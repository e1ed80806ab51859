// Stand-in for Firebase Remote Config (not served on Maven Central here): only the members this app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    int getSource();
}
