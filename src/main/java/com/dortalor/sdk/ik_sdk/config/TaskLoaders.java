/*
 * Holds one shared LoaderA and one LoaderB, created when the class loads.
 */
package com.dortalor.sdk.ik_sdk.config;

import loader.LoaderA;
import loader.LoaderB;

public abstract class TaskLoaders {
    public static final LoaderA loaderA = new LoaderA();
    public static final LoaderB loaderB = new LoaderB();
}
