/*
 * Holds a MainDataBlockSearchBinding together with its BlockDataMainFrag, without adding any
 * behaviour.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;

public final class BlockDataWithHandler {
    /**
     * Despite its name, this holds the search view binding given to the constructor.
     */
    public final com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.MainDataBlockSearchBinding handler;
    public final BlockDataMainFrag fragment;

    public BlockDataWithHandler(com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.MainDataBlockSearchBinding blockDataHandler, BlockDataMainFrag blockDataMainFrag) {
        this.handler = blockDataHandler;
        this.fragment = blockDataMainFrag;
    }
}
