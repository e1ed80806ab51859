/*
 * A dialog button handler that holds no activity reference. Mode 0 hands the dialog and the button
 * to the static SpActivity.dismissDialog, and any other mode just cancels the dialog.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.content.DialogInterface;

public final class SpDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;

    public SpDialogClickListener(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int what)
    {
        switch (this.mode)
        {
            case 0:
            {
                SpActivity.dismissDialog(dialogInterface, what);
                break;
            }
            default:
            {
                dialogInterface.cancel();
            }
        }
    }
}
