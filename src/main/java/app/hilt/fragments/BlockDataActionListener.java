/*
 * Routes a view click to one of three static handlers on BlockDataMainFrag, passing along the
 * fragment, a BlockDataHandler and the clicked view, with the stored action code choosing which
 * handler runs.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;

public final class BlockDataActionListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 is primary, 1 is secondary, and any other value is the other handler.
     */
    public final int action;
    public final layouts.BlockDataHandler handler;
    public final BlockDataMainFrag fragment;

    public BlockDataActionListener(BlockDataMainFrag blockDataMainFrag, layouts.BlockDataHandler blockDataHandler, int i) {
        this.action = i;
        this.fragment = blockDataMainFrag;
        this.handler = blockDataHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BlockDataMainFrag.onPrimaryActionClick(this.fragment, this.handler, view);
                break;
            case 1:
                BlockDataMainFrag.onSecondaryActionClick(this.fragment, this.handler, view);
                break;
            // Reached for every code except 0 and 1, for example 2 or -1.
            default:
                BlockDataMainFrag.onOtherActionClick(this.fragment, this.handler, view);
                break;
        }
    }

    /**
     * Fixes the action at 0, so every click goes to onPrimaryActionClick; note the handler comes
     * first here, unlike the three-argument constructor.
     */
    public BlockDataActionListener(layouts.BlockDataHandler blockDataHandler, BlockDataMainFrag blockDataMainFrag) {
        this.action = 0;
        this.handler = blockDataHandler;
        this.fragment = blockDataMainFrag;
    }
}
