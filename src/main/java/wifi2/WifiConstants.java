/*
 * Holds three key-management type names and a regex matching any character other than A-Z, 0-9 or
 * underscore.
 */
package wifi2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.text.Regex;

public abstract class WifiConstants {
    public static final List<String> keyManagementTypes = CollectionsKt.listOf("SAE", "EAP_SUITE_B_192", "OWE");
    public static final Regex invalidCharPattern = new Regex("[^A-Z0-9_]");
}
