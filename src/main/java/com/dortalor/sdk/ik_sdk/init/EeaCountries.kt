/*
 * Holds a lazily built list of lowercase two-letter country codes, split from one comma-separated
 * string.
 */
package com.dortalor.sdk.ik_sdk.init

internal object EeaCountries {
    val eeaCountries: List<String> by lazy {
        "at,be,bg,hr,cy,cz,dk,ee,fi,fr,de,gr,hu,is,ie,it,lv,li,lt,lu,mt,nl,no,pl,pt,ro,sk,si,es,se,gb,uk,ch".splitToSequence(",")
            .filter { it.isNotEmpty() }
            .toList()
    }
}
