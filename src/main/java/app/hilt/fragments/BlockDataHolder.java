/*
 * Pairs a BlockDataMainFrag with an action code; it holds both values and has no behaviour of its
 * own.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;

public final class BlockDataHolder {
    public final int action;
    public final BlockDataMainFrag fragment;

    public BlockDataHolder(BlockDataMainFrag blockDataMainFrag, int i) {
        this.action = i;
        this.fragment = blockDataMainFrag;
    }
}
