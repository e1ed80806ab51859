package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The new home screen (HOME intent while launcher_UI == 2): pages of 3 x 3 apps (AppsPagerAdapter)
 * of every user profile, and a search field that filters them by label.
 */
public final class LauncherActivity extends LauncherActivityBase {
    /** Set by a long press on an item; the drag listeners read and clear it. */
    public static boolean longPressed;

    public HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper;

    private final ArrayList<LauncherItem> allItems = new ArrayList<>();
    private DeviceProfile deviceProfile;
    private ViewPager appsPager;
    private EditText searchInput;

    /** Sizes of the app grid, from the screen size. */
    public static final class DeviceProfile {
        public int cellWidth;
        public int cellHeight;
        public int cellPadding;
        public int widgetWidth;
        public int swipeRange;
        public int maxDockItems = 4;

        DeviceProfile(Context context) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            cellPadding = width / 24;
            cellWidth = (width - cellPadding) / 3;
            cellHeight = height * 2 / 3 / 3;
            widgetWidth = width - cellPadding * 2;
            swipeRange = height / 4;
        }
    }

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            forceReload();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        setContentView(R.layout.activity_launcher);
        deviceProfile = new DeviceProfile(this);
        appsPager = findViewById(R.id.apps_pager);
        searchInput = findViewById(R.id.search_input);
        ImageView searchClear = findViewById(R.id.search_clear);
        searchInput.addTextChangedListener(new SearchTextWatcher(searchClear));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showApps();
            }
        });
        searchClear.setOnClickListener(v -> searchInput.setText(""));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(this, packageReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        forceReload();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }

    /** Lists the launchable activities of every user profile again and shows them. */
    public void forceReload() {
        allItems.clear();
        LauncherApps launcherApps = (LauncherApps) getSystemService(Context.LAUNCHER_APPS_SERVICE);
        UserManager userManager = (UserManager) getSystemService(Context.USER_SERVICE);
        for (UserHandle user : userManager.getUserProfiles()) {
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                LauncherItem item = new LauncherItem();
                item.title = info.getLabel();
                item.packageName = info.getComponentName().getPackageName();
                item.id = info.getComponentName().flattenToString();
                item.icon = info.getIcon(0);
                item.launchIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(info.getComponentName())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                item.launchIntentUri = item.launchIntent.toUri(0);
                allItems.add(item);
            }
        }
        Collator collator = Collator.getInstance();
        allItems.sort((a, b) -> collator.compare(a.title.toString(), b.title.toString()));
        showApps();
    }

    /** Shows the apps whose label contains the search text (all of them when it is empty). */
    public void showApps() {
        String query = searchInput.getText().toString().trim().toLowerCase(Locale.getDefault());
        ArrayList<LauncherItem> shown = new ArrayList<>();
        for (LauncherItem item : allItems) {
            if (query.isEmpty() || item.title.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(item);
            }
        }
        appsPager.setAdapter(new AppsPagerAdapter(this, this, shown));
    }

    /** The apps shown on the pages (after the search filter), in page order. */
    public ArrayList<LauncherItem> getShownItems() {
        ArrayList<LauncherItem> shown = new ArrayList<>();
        AppsPagerAdapter adapter = (AppsPagerAdapter) appsPager.getAdapter();
        if (adapter != null) {
            for (Object item : adapter.items) {
                shown.add((LauncherItem) item);
            }
        }
        return shown;
    }

    public static DeviceProfile getDeviceProfile(LauncherActivity activity) {
        return activity.deviceProfile;
    }

    /** An icon with its label; a click opens the item, a long click its app info. */
    public static View createAppView(LauncherActivity activity, LauncherItem item) {
        View view = LayoutInflater.from(activity).inflate(R.layout.launcher_app_view, null, false);
        ((ImageView) view.findViewById(R.id.app_icon)).setImageDrawable(item.icon);
        ((TextView) view.findViewById(R.id.app_label)).setText(item.title);
        view.setOnClickListener(new ItemClickListener(activity, item, 0));
        view.setOnLongClickListener(v -> {
            onItemActionClicked(activity, item, v);
            return true;
        });
        return view;
    }

    public static void onItemClicked(LauncherActivity activity, LauncherItem item, View view) {
        if (item.launchIntent != null) {
            try {
                activity.startActivity(item.launchIntent);
            } catch (RuntimeException e) {
                // The app was removed or disabled since the list was loaded.
                activity.forceReload();
            }
        }
    }

    /** Opens the system's details page of the item's app. */
    public static void onItemActionClicked(LauncherActivity activity, LauncherItem item, View view) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", item.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Back on the home screen clears the search; home is the bottom of the task. */
    @Override
    public void handleBackPress() {
        if (searchInput.getText().length() > 0) {
            searchInput.setText("");
        }
    }
}
