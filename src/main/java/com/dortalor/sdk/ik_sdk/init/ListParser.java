/*
 * Turns a string into a List, giving a new empty ArrayList instead when a pre-check on the string
 * passes, the parse call throws, or it yields null.
 */
package com.dortalor.sdk.ik_sdk.init;

import java.util.ArrayList;
import java.util.List;

public abstract class ListParser {
    public static List parseList(String str) {
        Object obj;
        if (ye.l_2.j0(str)) {
            return new ArrayList();
        }
        try {
            obj = ye.l_2.X(90, str);
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        List list = (List) (obj instanceof kotlin.Result.Failure ? null : obj);
        return list == null ? new ArrayList() : list;
    }
}
