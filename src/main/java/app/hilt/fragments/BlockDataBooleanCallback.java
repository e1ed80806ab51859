/*
 * Adapts a Kotlin one-argument callback that receives a Boolean. Action 0 forwards it to
 * handleResult, and any other action turns it into the fragment's open-ad shown or dismissed call.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;

import kotlin.Unit;

public final class BlockDataBooleanCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final BlockDataMainFrag fragment;

    public BlockDataBooleanCallback(BlockDataMainFrag blockDataMainFrag, int i) {
        this.action = i;
        this.fragment = blockDataMainFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        // The argument must be a Boolean; a null or another type fails here before any branch
        // runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                BlockDataMainFrag.handleResult(this.fragment, booleanValue);
                return Unit.INSTANCE;
            // For any non-zero action, true calls openAdShowed and false calls openAdDismissed;
            // Unit is returned for the Kotlin caller.
            default:
                BlockDataMainFrag blockDataMainFrag = this.fragment;
                if (booleanValue) {
                    blockDataMainFrag.openAdShowed();
                } else {
                    blockDataMainFrag.openAdDismissed();
                }
                return Unit.INSTANCE;
        }
    }
}
