/*
 * Holds ad settings that are fixed once, when the class is first loaded. The static initializer
 * builds a map from ad format names to opaque encoded strings. It reads string values from
 * AdConfigUtils.getStringConfigs(), using "" when a key is absent. It reads flags from
 * AdConfigUtils.getBooleanConfigs(), using false when a key is absent. It also sets event names,
 * timeouts and a first-ad DTO as literals. Every field is static final, and the getters only
 * return the values set during class initialization.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import java.util.Map;

import config.AdConfigUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AdConfig {

    public static final String emptyString = "";
    /**
     * Map from the eight format keys ("inter", "banner", "banner_inline",
     * "banner_collapse_inline", "banner_collapse_bn", "native", "open", "reward") to strings that
     * are stored as given and not decoded in this class.
     */
    public static final Map<String, String> encryptedAdConfigs;
    public static final String environment;
    public static final String token;
    public static final String purchaseToken;
    public static final String impressionToken;
    public static final String paidAdImpressionEvent;
    public static final String paidAdImpressionCustomEvent;
    public static final String paidAdImpressionAllEvent;
    /**
     * timeoutMillis and defaultTimeoutMillis both receive the same 12000 ms value in the
     * initializer.
     */
    public static final long timeoutMillis;
    public static final long defaultTimeoutMillis;
    /**
     * Built with fixed literals, not read from AdConfigUtils, so the remote-style lookups below do
     * not affect it.
     */
    public static final IKSdkFirstAdDto firstAdConfig;
    public static final String defaultAdFormat;
    public static final boolean dayCohortFlowEnabled;
    public static final boolean userSessionFlowEnabled;
    public static final boolean metaFlowEnabled;
    public static final boolean newRevEnabled;
    public static final String defaultPlacement;

    /**
     * The getters return values frozen at class initialization, so later changes to AdConfigUtils
     * maps are not reflected.
     */
    public static String getEnvironment() {
        return environment;
    }

    public static String getToken() {
        return token;
    }

    public static boolean isDayCohortFlowEnabled() {
        return dayCohortFlowEnabled;
    }

    public static boolean isUserSessionFlowEnabled() {
        return userSessionFlowEnabled;
    }

    static {
        // newRevValue is a primitive filled through booleanValue(); flagValue is a boxed Boolean
        // and is reused for three different flags in turn.
        boolean newRevValue;
        Boolean flagValue;
        // Kotlin mapOf with several pairs gives a read-only map, so callers cannot add or replace
        // formats at runtime.
        encryptedAdConfigs = MapsKt.mapOf(
            new Pair<>("inter", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvHC1RDsVTMWCjDhF/9lD/gZvtepDd2IFTTRdkkozv7mDhJ7o6GFWC1R4lAfgvKf/Vf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw=="),
            new Pair<>("banner", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsufwjTfHykTzYPD4kvsgiWdz2gCPj2JnvgXRZVc5rKqOSTl/qyTRdeDIXMYHmRM6SRf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw=="),
            new Pair<>("banner_inline", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2r1DXwO9V1HdDBDc9BUKB6u0OQKB0/wj9NrNP/syr9V+gHhR+PT2f/7xWz/cG6LBVb9mv6nR9zRvLW+QjXoyiFRJKzTvxisGTxQ6S4HawbRPQqM+fcn7BfZXsPF2dvoYYXWHw63hqy0VzvodhBGZkEQ=="),
            new Pair<>("banner_collapse_inline", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQcce1cFOoxyf7mlIhKrKC5LNg5CDeT3noQnJKMMeCnyrBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsts64kzIlEzovOPBgVlepVKWBsdOiiHxCDQMnwR+fbk07zaGJAKI4/xguxcs1QKr2tySyh3XCtlsJhwjxNfuo+ObW/DsSWSDI1YD9vANGbR/JXb9cQLe0JFhuvOz/nDlBM="),
            new Pair<>("banner_collapse_bn", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQcce1cFOoxyf7mlIhKrKC5LNg5CDeT3noQnJKMMeCnyrBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsts64kzIlEzovOPBgVlepVKWBsdOiiHxCDQMnwR+fbk0xslitlo2xutxk0/EMb4rGFUEJ7A9ViRkqskBfC7ggaabW/DsSWSDI1YD9vANGbR/JXb9cQLe0JFhuvOz/nDlBM="),
            new Pair<>("native", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2r1DXwO9V1HdDBDc9BUKB6u0OQKB0/wj9NrNP/syr9V8F039ODwe/ccLSCZYOszepfo5kHtWYngLFV+d1NHPdFxJKzTvxisGTxQ6S4HawbRPQqM+fcn7BfZXsPF2dvoYYXWHw63hqy0VzvodhBGZkEQ=="),
            new Pair<>("open", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsuRuAw8VyhMZ2An0ontcHl5i0CS8rKjXSLLuzbzh0IROzhJ7o6GFWC1R4lAfgvKf/Vf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw=="),
            new Pair<>("reward", "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvWVxthyNDgT17qLd1BOAupduN/i8fXEOX4Ib92dYZcVDhJ7o6GFWC1R4lAfgvKf/Vf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw=="));
        // Each key is looked up with a fresh call to getStringConfigs(). A missing key yields
        // null, which becomes "", so these four fields are never null. For example, with no
        // "token" entry, token is "". A value that is not a String would throw ClassCastException
        // here and fail class initialization.
        String environmentValue = (String) AdConfigUtils.getStringConfigs().get("environment");
        environment = environmentValue != null ? environmentValue : "";
        String tokenValue = (String) AdConfigUtils.getStringConfigs().get("token");
        token = tokenValue != null ? tokenValue : "";
        String purchaseTokenValue = (String) AdConfigUtils.getStringConfigs().get("token_purchase");
        purchaseToken = purchaseTokenValue != null ? purchaseTokenValue : "";
        String impressionTokenValue = (String) AdConfigUtils.getStringConfigs().get("token_impression");
        impressionToken = impressionTokenValue != null ? impressionTokenValue : "";
        // These three event names are constants and do not depend on any config map.
        paidAdImpressionEvent = "paid_ad_impression";
        paidAdImpressionCustomEvent = "paid_ad_impression_custom";
        paidAdImpressionAllEvent = "paid_ad_impression_all";
        // 12000 ms is shared by both timeout fields and is also passed twice to the first-ad DTO
        // below.
        long millis = 12000;
        timeoutMillis = millis;
        defaultTimeoutMillis = millis;
        Boolean enabledFlag = Boolean.TRUE;
        // The constructor arguments are positional: 12000 is boxed as a Long in two places, 8000L,
        // 8000L and 5000L follow as raw longs, and the single Boolean.TRUE object fills three
        // Boolean slots.
        firstAdConfig = new IKSdkFirstAdDto(0, "inter", "admob", "open", enabledFlag, Long.valueOf(millis), Long.valueOf(millis), 8000L, 8000L, 5000L, enabledFlag, null, enabledFlag, null, null);
        defaultAdFormat = "inter";
        // A missing "enable_day_cohort_flow" key falls back to false. A non-Boolean value would
        // throw ClassCastException during class initialization.
        Boolean dayCohortFlag = (Boolean) AdConfigUtils.getBooleanConfigs().get("enable_day_cohort_flow");
        if (dayCohortFlag != null) {
            flagValue = dayCohortFlag;
        } else {
            flagValue = false;
        }
        dayCohortFlowEnabled = flagValue;
        // Same null-to-false fallback as above; flagValue is overwritten here, so the assignment
        // order must stay paired with each field.
        Boolean userSessionFlag = (Boolean) AdConfigUtils.getBooleanConfigs().get("enable_user_session_flow");
        if (userSessionFlag != null) {
            flagValue = userSessionFlag;
        } else {
            flagValue = false;
        }
        userSessionFlowEnabled = flagValue;
        // A missing "enable_meta_flow" key likewise gives false.
        Boolean metaFlag = (Boolean) AdConfigUtils.getBooleanConfigs().get("enable_meta_flow");
        if (metaFlag != null) {
            flagValue = metaFlag;
        } else {
            flagValue = false;
        }
        metaFlowEnabled = flagValue;
        // Unlike the other flags, this value is unboxed before it is stored in newRevEnabled.
        Boolean newRevFlag = (Boolean) AdConfigUtils.getBooleanConfigs().get("enable_new_rev");
        if (newRevFlag != null) {
            newRevValue = newRevFlag.booleanValue();
        } else {
            newRevValue = false;
        }
        newRevEnabled = newRevValue;
        // Same "inter" value as defaultAdFormat and as the second firstAdConfig argument.
        defaultPlacement = "inter";
    }
}
