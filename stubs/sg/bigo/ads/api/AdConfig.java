// Stand-in for Bigo Ads (com.bigossp:bigo-ads, not served on Maven Central here): only the members this app calls.
package sg.bigo.ads.api;

public final class AdConfig {
    private final String appId;

    private AdConfig(String appId) { this.appId = appId; }

    public String getAppId() { return appId; }

    public static final class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfig build() { return new AdConfig(appId); }
    }
}
