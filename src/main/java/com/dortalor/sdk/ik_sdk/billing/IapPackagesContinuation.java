/*
 * Continuation object that resumes IapPackageCache.getPackages. Each resume stores the result,
 * sets the top bit of label and calls getPackages with a null first argument and this object.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.meltato.android.sdk.model.dto.SdkIapPackageDto;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * ==========================================================================
 * IapPackageCache — Continuation for getPackages()
 * ==========================================================================
 */
public final class IapPackagesContinuation extends ContinuationImpl {

    public IapPackagesContinuation(
            final IapPackageCache controller,
            final ContinuationImpl cont) {
        super(cont);
        this.loader = controller;
    }

    /**
     * L$0 to L$5 are public slots: two untyped, three lists and one SdkIapPackageDto; this class
     * never writes them.
     */
    public Object L$0;
    public Object L$1;
    public ArrayList L$2;
    public SdkIapPackageDto L$3;
    public ArrayList L$4;
    public ArrayList L$5;
    public Object result;
    public final IapPackageCache loader;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Only the sign bit is added; a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return loader.getPackages(null, this);
    }
}
