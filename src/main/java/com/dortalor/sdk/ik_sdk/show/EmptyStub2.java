/*
 * An empty final class that declares no fields or methods of its own.
 */
package com.dortalor.sdk.ik_sdk.show;

public final class EmptyStub2 {
}
