package wifi2;

import collections.ListFactory;

import java.util.List;

import text.RegexMatcher;

public abstract class WifiConstants {
    public static final List<String> keyManagementTypes = ListFactory.listOf(new String[]{"SAE", "EAP_SUITE_B_192", "OWE"});
    /**
     * Matches any character other than upper-case letters, digits and underscore.
     */
    public static final RegexMatcher invalidCharPattern = new RegexMatcher("[^A-Z0-9_]");
}
