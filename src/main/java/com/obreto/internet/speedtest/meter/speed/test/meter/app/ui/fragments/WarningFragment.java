/*
 * Shows the warning layout and, once the view exists, opens an internet-lost dialog through the
 * inherited dialogUtils, passing the inherited mContext and a WarningDialogListener built around
 * this fragment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import app.hilt.fragments.WarningDialogListener;
import app.hilt.fragments.WarningFragmentBase;

import dagger.hilt.android.AndroidEntryPoint;

import listeners.ReplaceFragListener;

@AndroidEntryPoint
public class WarningFragment extends WarningFragmentBase {
    /**
     * Stays null unless the context implements ReplaceFragListener.
     */
    private ReplaceFragListener replaceFragListener;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public WarningFragment() {
    }

    public static WarningFragment newInstance() {
        return new WarningFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_warning, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An attached context that implements ReplaceFragListener is kept as the listener here
        if (mContext instanceof ReplaceFragListener) {
            replaceFragListener = (ReplaceFragListener) mContext;
        }
        // Runs on every view creation, so a view rebuilt after rotation shows the dialog again.
        showWarningDialog();
    }

    private void showWarningDialog() {
        // Any exception from showing the dialog is dropped, leaving the layout shown with no
        // dialog.
        try {
            dialogUtils.showInternetLostDialog(mContext, true, new WarningDialogListener(this));
        } catch (Exception e) {
        }
    }

}
