package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets.WidgetPicker;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;

import java.text.Collator;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import launcherdi.LauncherDependencies;
import widgethost.WidgetInfoHolder;

/**
 * The new home screen (HOME intent while launcher_UI == 2): pages of 3 x 3 apps (AppsPagerAdapter)
 * of every user profile, folders (one app dropped on another), a search field that filters them by label, and the app widgets picked
 * through WidgetPicker (hosted by AppClass's AppWidgetHostManager, API 29+), kept across restarts.
 */
public final class LauncherActivity extends LauncherActivityBase {
    /** Set by a long press on an item; the drag listeners read and clear it. */
    public static boolean longPressed;

    public HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper;

    private final ArrayList<LauncherItem> allItems = new ArrayList<>();
    private DeviceProfile deviceProfile;
    private ViewPager appsPager;
    private EditText searchInput;
    private LinearLayout widgetsContainer;
    /** The widget id being picked or configured (the picker's own result may carry no id). */
    private int pendingWidgetId = -1;

    private static final int REQUEST_PICK_WIDGET = 1;
    private static final int REQUEST_CONFIGURE_WIDGET = 2;
    private static final String WIDGETS_PREFS = "launcher_widgets";
    /** Folder name -> JSON array of the ids (flattened components) of its apps. */
    private static final String FOLDERS_PREFS = "launcher_folders";
    private static final int ITEM_TYPE_FOLDER = 2;
    private final HashMap<String, LauncherItem> itemsById = new HashMap<>();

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
        setNotApplyTheme(); // keeps the manifest's wallpaper theme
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
        widgetsContainer = findViewById(R.id.widgets_container);
        View addWidget = findViewById(R.id.add_widget_button);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            addWidget.setOnClickListener(v -> pickWidget());
            for (String id : getSharedPreferences(WIDGETS_PREFS, MODE_PRIVATE).getAll().keySet()) {
                showWidget(Integer.parseInt(id));
            }
        } else {
            addWidget.setVisibility(View.GONE);
        }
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

    private static AppWidgetHost widgetHost(Context context) {
        return LauncherDependencies.getInstance(context).appWidgetHost;
    }

    /** The app's one AppWidgetManager (AppClass), the one its widget host binds through. */
    private static AppWidgetManager widgetManager(Context context) {
        return LauncherDependencies.getInstance(context).appWidgetManager;
    }

    /** A new widget id, bound to a provider in WidgetPicker. */
    private void pickWidget() {
        pendingWidgetId = widgetHost(this).allocateAppWidgetId();
        startActivityForResult(new Intent(this, WidgetPicker.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pendingWidgetId), REQUEST_PICK_WIDGET);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int appWidgetId = pendingWidgetId;
        if (requestCode != REQUEST_PICK_WIDGET && requestCode != REQUEST_CONFIGURE_WIDGET || appWidgetId == -1) {
            return;
        }
        if (resultCode != RESULT_OK) {
            pendingWidgetId = -1;
            widgetHost(this).deleteAppWidgetId(appWidgetId);
            return;
        }
        AppWidgetProviderInfo info = widgetManager(this).getAppWidgetInfo(appWidgetId);
        if (requestCode == REQUEST_PICK_WIDGET && info != null && info.configure != null) {
            widgetHost(this).startAppWidgetConfigureActivityForResult(this, appWidgetId, 0, REQUEST_CONFIGURE_WIDGET, null);
            return;
        }
        pendingWidgetId = -1;
        getSharedPreferences(WIDGETS_PREFS, MODE_PRIVATE).edit().putBoolean(String.valueOf(appWidgetId), true).apply();
        showWidget(appWidgetId);
    }

    /** Adds the widget's view above the pages; a long click removes it. */
    private void showWidget(int appWidgetId) {
        AppWidgetProviderInfo info = widgetManager(this).getAppWidgetInfo(appWidgetId);
        if (info == null) {
            return;
        }
        AppWidgetHostView view = widgetHost(this).createView(getApplicationContext(), appWidgetId, info);
        view.setAppWidget(appWidgetId, info);
        view.setOnLongClickListener(v -> {
            widgetsContainer.removeView(v);
            widgetHost(this).deleteAppWidgetId(appWidgetId);
            getSharedPreferences(WIDGETS_PREFS, MODE_PRIVATE).edit().remove(String.valueOf(appWidgetId)).apply();
            return true;
        });
        widgetsContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Math.max(info.minHeight, getResources().getDisplayMetrics().heightPixels / 6)));
    }

    /**
     * A hosted widget that resizes vertically (app.launcher.ui.LongClickHandler): a seek bar under it
     * sets its height, from its minimum height up to three times that; the bar goes on release.
     */
    public void showWidgetResizeContainer(WidgetInfoHolder holder) {
        int baseHeight = Math.max(holder.getAppWidgetInfo().minHeight, 1);
        SeekBar bar = new SeekBar(this);
        bar.setMax(20);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getLayoutParams();
                params.height = baseHeight + baseHeight * progress / 10;
                holder.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                widgetsContainer.removeView(seekBar);
            }
        });
        widgetsContainer.addView(bar, widgetsContainer.indexOfChild(holder) + 1);
    }

    /** Lists the launchable activities of every user profile again and shows them. */
    public void forceReload() {
        allItems.clear();
        itemsById.clear();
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
                itemsById.put(item.id, item);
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
        HashSet<String> inFolders = new HashSet<>();
        if (query.isEmpty()) {
            // Folders first; their apps are shown only inside them (a search lists every app).
            for (String name : folders().getAll().keySet()) {
                ArrayList<LauncherItem> apps = folderApps(name);
                if (apps.isEmpty()) continue;
                LauncherItem folder = new LauncherItem();
                folder.itemType = ITEM_TYPE_FOLDER;
                folder.id = "folder:" + name;
                folder.title = name;
                folder.icon = apps.get(0).icon;
                shown.add(folder);
                for (LauncherItem app : apps) inFolders.add(app.id);
            }
        }
        for (LauncherItem item : allItems) {
            if (!inFolders.contains(item.id)
                    && (query.isEmpty() || item.title.toString().toLowerCase(Locale.getDefault()).contains(query))) {
                shown.add(item);
            }
        }
        appsPager.setAdapter(new AppsPagerAdapter(this, this, shown));
    }

    private SharedPreferences folders() {
        return getSharedPreferences(FOLDERS_PREFS, MODE_PRIVATE);
    }

    /** The installed apps of the folder, in the order they were dropped in. */
    private ArrayList<LauncherItem> folderApps(String name) {
        ArrayList<LauncherItem> apps = new ArrayList<>();
        try {
            JSONArray ids = new JSONArray(folders().getString(name, "[]"));
            for (int i = 0; i < ids.length(); i++) {
                LauncherItem app = itemsById.get(ids.getString(i));
                if (app != null) apps.add(app);
            }
        } catch (JSONException e) {
            folders().edit().remove(name).apply();
        }
        return apps;
    }

    /** An app dropped on another app makes a folder of both; dropped on a folder it joins it. */
    public void dropOnItem(LauncherItem dragged, LauncherItem target) {
        if (dragged.itemType == ITEM_TYPE_FOLDER || dragged == target) return;
        String name;
        JSONArray ids = new JSONArray();
        if (target.itemType == ITEM_TYPE_FOLDER) {
            name = target.title.toString();
            for (LauncherItem app : folderApps(name)) ids.put(app.id);
        } else {
            int n = folders().getAll().size() + 1;
            while (folders().contains("Folder " + n)) n++;
            name = "Folder " + n;
            ids.put(target.id);
        }
        ids.put(dragged.id);
        folders().edit().putString(name, ids.toString()).apply();
        showApps();
    }

    /** The folder's apps in a dialog: a click opens one; "Ungroup" puts them back on the pages. */
    private void openFolder(LauncherItem folder) {
        String name = folder.title.toString();
        ArrayList<LauncherItem> apps = folderApps(name);
        CharSequence[] titles = new CharSequence[apps.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = apps.get(i).title;
        new AlertDialog.Builder(this)
                .setTitle(name)
                .setItems(titles, (dialog, which) -> onItemClicked(this, apps.get(which), null))
                .setNeutralButton("Ungroup", (dialog, which) -> {
                    folders().edit().remove(name).apply();
                    showApps();
                })
                .show();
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
        // A long press drags the item; released on itself it opens the app's info, on another
        // item it makes (or fills) a folder.
        view.setOnLongClickListener(v -> {
            v.startDragAndDrop(ClipData.newPlainText("launcher_item", item.id), new View.DragShadowBuilder(v), item, 0);
            return true;
        });
        view.setOnDragListener((target, event) -> {
            if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof LauncherItem) {
                LauncherItem dragged = (LauncherItem) event.getLocalState();
                if (dragged == item) {
                    if (item.itemType != ITEM_TYPE_FOLDER) onItemActionClicked(activity, item, target);
                } else {
                    activity.dropOnItem(dragged, item);
                }
            }
            return true;
        });
        return view;
    }

    public static void onItemClicked(LauncherActivity activity, LauncherItem item, View view) {
        if (item.itemType == ITEM_TYPE_FOLDER) {
            activity.openFolder(item);
            return;
        }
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
