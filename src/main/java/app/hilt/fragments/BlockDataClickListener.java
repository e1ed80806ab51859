/*
 * Forwards a view click to BlockDataMainFrag's primary click handler when action is 0, and to its
 * secondary handler otherwise, passing the fragment and the clicked view.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;

public final class BlockDataClickListener implements View.OnClickListener {
    public final int action;
    public final BlockDataMainFrag fragment;

    public BlockDataClickListener(BlockDataMainFrag blockDataMainFrag, int i) {
        this.action = i;
        this.fragment = blockDataMainFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BlockDataMainFrag.onPrimaryClick(this.fragment, view);
                break;
            // Any non-zero code, for example 1 or 7, takes this path.
            default:
                BlockDataMainFrag.onSecondaryClick(this.fragment, view);
                break;
        }
    }
}
