/*
 * Shows one network device that arrives as a SearchSuggestion extra under "HOST": its MAC, its
 * name, a brand looked up in the background and whether the MAC is in the known-device list that
 * preferences store as JSON. The action button toggles known status and writes the whole list
 * back, and the router button opens RouterSettingActivity. Static helpers give listener classes
 * access to private handlers and state. onDestroy detaches and cancels the brand lookup, so the
 * lookup does not outlive the screen.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.models.MacIpModel;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils;
import com.safedk.android.utils.Logger;

import app.tasks.LoadStatus;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.WifiDeviceDetailBinding;
import app.model.SearchSuggestion;
import tasks.GetBrandTask;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class WifiDeviceDetailActivity extends WifiDeviceDetailInjectionBase {
    private WifiDeviceDetailBinding binding;
    private GetBrandTask getBrandTaskAsync;
    /**
     * Mirrors whether the current MAC is in listMacIp. It is set while onCreate checks the stored
     * list and recomputed by every toggle.
     */
    private boolean known = false;
    /**
     * Parsed from the preference JSON in onCreate. toggleKnown edits it in place and saves it back
     * whole.
     */
    private List<MacIpModel> listMacIp;

    // Static entry points used by the listener and callback classes.
    public static void handleHostClick(WifiDeviceDetailActivity activity, SearchSuggestion suggestion, String macAddress, View view) {
        activity.onHostClick(suggestion, macAddress, view);
    }

    public static void handleRouterClick(WifiDeviceDetailActivity activity, View view) {
        activity.onRouterClick(view);
    }

    public static void handleBrandLoaded(WifiDeviceDetailActivity activity, String result) {
        activity.onBrandLoaded(result);
    }

    public static void handleBackClick(WifiDeviceDetailActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static WifiDeviceDetailBinding getBinding(WifiDeviceDetailActivity activity) {
        return activity.binding;
    }

    public static boolean isKnown(WifiDeviceDetailActivity activity) {
        return activity.known;
    }

    public static List getListMacIp(WifiDeviceDetailActivity activity) {
        return activity.listMacIp;
    }

    public static void setKnown(WifiDeviceDetailActivity activity, boolean known) {
        activity.known = known;
    }

    /**
     * Returns -1 when the MAC is absent; see getItemPos.
     */
    public static int findItemPos(WifiDeviceDetailActivity activity, List list, String mac) {
        return activity.getItemPos(list, mac);
    }

    private void getBrand(String mac) {
        getBrandTaskAsync = new GetBrandTask();
        // The callback is set before execute, so the task's result is routed to onBrandLoaded.
        getBrandTaskAsync.callback = result -> {
            onBrandLoaded(result);
            return kotlin.Unit.INSTANCE;
        };
        if (getBrandTaskAsync.status == LoadStatus.RUNNING) {
            getBrandTaskAsync.cancel();
        }
        // The MAC is the task's only argument.
        getBrandTaskAsync.execute(new String[]{mac});
    }

    /**
     * Scans in order and stops at the first entry whose macAddress equals mac, returning that
     * index, or -1 if none matches. For example, entries with MACs A, B, A and mac A give 0. A
     * stored entry with a null macAddress throws NullPointerException.
     */
    private int getItemPos(List<MacIpModel> listMacIp, String mac) {
        int pos = -1;
        for (int i = 0; i < listMacIp.size(); i++) {
            if (listMacIp.get(i).macAddress.equals(mac)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    private List<MacIpModel> getListFromString(String data) {
        List<MacIpModel> localList = new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MacIpModel entries.
        Type token = new TypeToken<List<MacIpModel>>() {
        }.getType();
        // An empty string skips parsing and returns the empty list. Malformed JSON throws, and
        // onCreate catches it by finishing.
        if (!data.isEmpty()) {
            localList = new Gson().fromJson(data, token);
        }
        return localList;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBrandLoaded(String result) {
        binding.tvBrand.setText(result);
    }

    private void onHostClick(SearchSuggestion suggestion, String macAddress, View anchorView) {
        // The toggle is given to clickWithAnim as the action for the tapped view rather than run
        // here directly.
        clickWithAnim(anchorView, () -> toggleKnown(suggestion, macAddress));
    }

    /**
     * Marks the device known (adds its MAC and name to the stored list) or, when it is known
     * already, unknown (removes it), and saves the list.
     */
    private void toggleKnown(SearchSuggestion suggestion, String macAddress) {
        // The position is found before the list changes, and known is derived from it below.
        int pos = getItemPos(listMacIp, macAddress);
        if (pos >= 0) {
            listMacIp.remove(pos);
        } else {
            listMacIp.add(new MacIpModel(macAddress, suggestion.text));
        }
        // A hit (pos 0 or more) means the entry was just removed, so known becomes false; a miss
        // (-1) means it was just added, so known becomes true.
        known = pos < 0;
        binding.tvStatus.setText(getString(known ? R.string.known_text : R.string.unknown_text));
        // The whole list is serialized again and replaces the stored string on each toggle.
        myPref.setMacIpList(new Gson().toJson(listMacIp));
    }

    private void onRouterClick(View view) {
        // Uses the logging helper instead of calling startActivity directly.
        startActivityWithLog(this, new Intent(this, RouterSettingActivity.class));
    }

    @Override
    public void handleBackPress() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Any exception while inflating or reading the extra finishes the activity instead of
            // crashing it.
            binding = WifiDeviceDetailBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            JavaUtils.setStatusBarColor(this);
            binding.layoutBackground.setBackgroundColor(JavaConstants.themeBgColor);
            binding.cardInfo.setCardBackgroundColor(JavaConstants.themeBgColorDarker);
            // The back and router buttons share one listener class and are told apart by kinds 0
            // and 1.
            binding.btnBack.setOnClickListener(new WifiDeviceClickListener(this, 0));

            Bundle bundle = getIntent().getExtras();
            // With no extras, or no HOST value, the screen stays as inflated, and no brand lookup
            // or action button is set up.
            if (bundle == null) return;

            SearchSuggestion suggestion = (SearchSuggestion) bundle.getSerializable("HOST");

            if (suggestion == null) return;
            // The MAC address is read from the suggestion's locale field.
            String macAddress = suggestion.locale;

            try {
                binding.tvMac.setText(macAddress);
                binding.tvName.setText(suggestion.text);
                binding.btnRouter.setOnClickListener(new WifiDeviceClickListener(this, 1));
                // The brand lookup starts before the known list is read; its result fills tvBrand
                // later.
                getBrand(macAddress);

                String data = myPref.getMacIpList();

                // A null preference starts an empty list; a non-null one is parsed.
                if (data != null) {
                    listMacIp = getListFromString(data);
                } else {
                    listMacIp = new ArrayList<>();
                }

                // Only a stored list is searched. A match shows the known text and sets the flag,
                // and the check below handles every other case.
                if (data != null) {
                    for (MacIpModel model : listMacIp) {
                        if (model.macAddress.equals(macAddress)) {
                            binding.tvStatus.setText(getString(R.string.known_text));
                            known = true;
                            break;
                        }
                    }
                }
                if (!known) {
                    binding.tvStatus.setText(getString(R.string.unknown_text));
                }
                // Attached last, so a tap can only reach toggleKnown after listMacIp has been set.
                binding.btnAction.setOnClickListener(v -> onHostClick(suggestion, macAddress, v));

            } catch (Exception e) {
                // A failure after the views were bound, such as bad stored JSON, also closes the
                // screen.
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Null when onCreate returned before starting a lookup.
        if (getBrandTaskAsync != null) {
            // The callback is cleared before the task is cancelled, so the task can no longer
            // reach onBrandLoaded through it after destruction.
            getBrandTaskAsync.callback = null;
            if (getBrandTaskAsync.status == LoadStatus.RUNNING) {
                getBrandTaskAsync.cancel();
            }
        }
        super.onDestroy();
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
