/*
 * Single-method callback contract; implementers put their work in run.
 */
package com.dortalor.sdk.ik_sdk.callback;

public interface Callback {
    void run();
}
