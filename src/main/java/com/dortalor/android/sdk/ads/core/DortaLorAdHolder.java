/*
 * Declares two native methods, implemented outside Java: one maps an object and its Type to a
 * String, and the other maps a String back to a typed object.
 */
package com.dortalor.android.sdk.ads.core;

import java.lang.reflect.Type;

public final class DortaLorAdHolder {

    public static final DortaLorAdHolder INSTANCE = new DortaLorAdHolder();

    public final native < T extends Object > String encryptObject(T data, Type typeOfSrc) throws Throwable;

    public final native < T extends Object > T getObject(String adUnit, Class<T> classOfT) throws Throwable;
}
