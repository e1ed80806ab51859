/*
 * Declares a final class with no fields or methods of its own.
 */
package com.dortalor.sdk.ik_sdk.show;

public final class EmptyDisplayHolder {
}
