/*
 * Declares an empty final class with no members or behaviour.
 */
package com.dortalor.sdk.ik_sdk.startup;

public final class StartupStub {
}
