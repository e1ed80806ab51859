/*
 * Declares an empty final class with no fields or methods.
 */
package com.dortalor.sdk.ik_sdk.db;

public final class DbHelper {
}
