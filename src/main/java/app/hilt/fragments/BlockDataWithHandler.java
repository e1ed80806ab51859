package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;

/**
 * Pairs a BlockDataMainFrag with its handler binding.
 */
public final class BlockDataWithHandler {
    public final layouts.BlockDataHandler handler;
    public final BlockDataMainFrag fragment;

    public BlockDataWithHandler(layouts.BlockDataHandler blockDataHandler, BlockDataMainFrag blockDataMainFrag) {
        this.handler = blockDataHandler;
        this.fragment = blockDataMainFrag;
    }
}
