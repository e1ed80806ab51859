/*
 * Runs the home screen. It lists the launchable activities of all user profiles as LauncherItems,
 * groups them into folders, filters them by the search text, and hands the result to
 * AppsPagerAdapter. Folder membership, dock order and hosted widget ids are kept in three
 * SharedPreferences files, not in the database. forceReload rebuilds the item list and the dock
 * from those files, and showApps rebuilds the pages, so most changes write the preferences first
 * and then call one of the two. Drag state lives in instance fields that DockDragListener reaches
 * through the static accessors, and two Alarm objects on the main looper time the reorder and the
 * folder targeting.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.HorizontalPager;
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
import widgets.ItemPosition;

/**
 * The new home screen (HOME intent while launcher_UI == 2): pages of 3 x 3 apps (AppsPagerAdapter)
 * of every user profile, folders (one app dropped on another), a search field that filters them by label, the dock (apps
 * dragged onto it, DockDragListener) and the app widgets picked through WidgetPicker (hosted by AppClass's
 * AppWidgetHostManager, API 29+), kept across restarts.
 */
public final class LauncherActivity extends LauncherActivityBase {
    /** Set by a long press on an item; the drag listeners read and clear it. */
    public static boolean longPressed;

    public HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper;

    /**
     * Every launchable activity, sorted by label. forceReload rebuilds it, and showApps reads it.
     */
    private final ArrayList<LauncherItem> allItems = new ArrayList<>();
    private DeviceProfile deviceProfile;
    private ViewPager appsPager;
    private EditText searchInput;
    private LinearLayout widgetsContainer;
    /** The widget id being picked or configured (the picker's own result may carry no id). */
    private int pendingWidgetId = -1;

    /**
     * These two are the only request codes onActivityResult acts on.
     */
    private static final int REQUEST_PICK_WIDGET = 1;
    private static final int REQUEST_CONFIGURE_WIDGET = 2;
    /**
     * Keys are widget ids as strings. Only the key set is read back, so the stored values just
     * mark presence.
     */
    private static final String WIDGETS_PREFS = "launcher_widgets";
    /** Folder name -> JSON array of the ids (flattened components) of its apps. */
    private static final String FOLDERS_PREFS = "launcher_folders";
    /**
     * The itemType of a folder tile. App items built by forceReload keep the default 0.
     */
    static final int ITEM_TYPE_FOLDER = 2;
    /**
     * Maps a flattened component name to its item. folderApps and the dock restore look ids up
     * here, so an id whose app is no longer installed is skipped.
     */
    private final HashMap<String, LauncherItem> itemsById = new HashMap<>();
    /** Key "ids": JSON array of the ids of the dock's apps, in dock order. */
    private static final String DOCK_PREFS = "launcher_dock";
    /** LauncherItem.container of an app on a page, in the dock, in a folder (folders have no numeric id here). */
    static final long CONTAINER_DESKTOP = -100L;
    static final long CONTAINER_DOCK = -101L;
    private static final long CONTAINER_FOLDER = 0L;

    // The drag of an icon (its listeners: DockDragListener on the dock, the root for its end).
    private LinearLayout dock;
    private View folderWindow;
    private ViewPager folderPager;
    private String openFolderName;
    /**
     * The icon being dragged, null outside a drag. For a page icon it is a new copy, so the page
     * keeps its own view.
     */
    private BlissFrameLayout movingApp;
    /**
     * Passed to startDragAndDrop as the shadow builder. Its offsetX and offsetY give the grab
     * point inside the icon that the drop listeners subtract.
     */
    private ItemPosition dragPosition;
    /**
     * The dock icon currently under the drag, or null. Its scale is reset when the hover moves on
     * or is reset.
     */
    private BlissFrameLayout hoveredItem;
    private boolean dragging;
    /**
     * True once the hover alarm has fired over the current hoveredItem while a non-folder is
     * dragged; a drop then builds a folder.
     */
    private boolean folderTarget;
    /** Set by DockDragListener (cleared on each move over the dock); nothing else reads it. */
    private boolean hoverReady;
    /**
     * The folder target's scale animation. It is cancelled before a new one starts, when a
     * highlight clears, and at drag start.
     */
    private Animator activeAnimator;
    /**
     * A scheduled dock reorder runs only after 250 ms.
     */
    private final Alarm reorderAlarm = new Alarm(250);
    /** Hovering this long over a dock icon makes it the folder target of the drop. */
    private final Alarm hoverAlarm = new Alarm(600);

    /** A delayed action: pending from schedule() until it runs or is cancelled. */
    public static final class Alarm implements Runnable {
        /**
         * Posts to the main looper, so listeners run on the UI thread whichever thread schedules
         * them.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final long delay;
        public boolean pending;
        public Runnable listener;

        Alarm(long delay) {
            this.delay = delay;
        }

        public void schedule() {
            // Cancelling first makes a second schedule restart the delay instead of queuing a
            // second run.
            cancel();
            pending = true;
            handler.postDelayed(this, delay);
        }

        public void cancel() {
            pending = false;
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // pending is cleared before the listener runs, so the listener may schedule the alarm
            // again.
            pending = false;
            // With no listener set, a firing only clears pending.
            if (listener != null) listener.run();
        }
    }

    /** Sizes of the app grid, from the screen size. */
    public static final class DeviceProfile {
        public int cellWidth;
        public int cellHeight;
        public int cellPadding;
        public int widgetWidth;
        public int swipeRange;
        /**
         * Also used as the dock's weight sum; each docked icon gets weight 1, so it fills one of
         * four equal slots.
         */
        public int maxDockItems = 4;

        DeviceProfile(Context context) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            // Example for a 1080 x 2400 screen: cellPadding 45, cellWidth (1080 - 45) / 3 = 345,
            // cellHeight 2400 * 2 / 3 / 3 = 533, widgetWidth 990, swipeRange 600.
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
            // Any install, removal or change of a package rebuilds the lists, which drops the
            // items of removed apps.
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
        // SearchTextWatcher is given the clear button. The second watcher filters the pages again
        // after every edit.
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
        // Clearing the text fires the watcher, which shows every app again.
        searchClear.setOnClickListener(v -> searchInput.setText(""));
        widgetsContainer = findViewById(R.id.widgets_container);
        dock = findViewById(R.id.dock);
        dock.setOnDragListener(new DockDragListener(this));
        dock.setWeightSum(deviceProfile.maxDockItems);
        folderWindow = findViewById(R.id.folder_window);
        folderPager = findViewById(R.id.folder_pager);
        // A tap on the window closes the folder, and closing rebuilds the pages.
        folderWindow.setOnClickListener(v -> closeFolder());
        findViewById(R.id.folder_ungroup).setOnClickListener(v -> {
            // With the folder's key removed, its apps return to the pages on the showApps that
            // closeFolder runs.
            folders().edit().remove(openFolderName).apply();
            closeFolder();
        });
        // A drop that no icon or the dock takes lands on the page: a dock icon leaves the dock.
        findViewById(R.id.launcher_root).setOnDragListener((v, event) -> {
            if (event.getAction() == DragEvent.ACTION_DROP && movingApp != null && movingApp.getParent() == dock) {
                dock.removeView(movingApp);
                saveDock();
            }
            // DRAG_ENDED reaches this listener wherever the drop landed, so the drag state is
            // reset here.
            if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) endDrag();
            return true;
        });
        View addWidget = findViewById(R.id.add_widget_button);
        // Widgets are offered only from API 29 on; on older versions stored ids are not restored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            addWidget.setOnClickListener(v -> pickWidget());
            for (String id : getSharedPreferences(WIDGETS_PREFS, MODE_PRIVATE).getAll().keySet()) {
                // Keys are parsed as ints, and showWidget skips any id whose provider info can no
                // longer be found.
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
        // Must come after every view above is found, because it uses the dock, searchInput and
        // appsPager.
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
        // The id is kept in pendingWidgetId because onActivityResult reads it from there, not from
        // the returned intent.
        pendingWidgetId = widgetHost(this).allocateAppWidgetId();
        startActivityForResult(new Intent(this, WidgetPicker.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pendingWidgetId), REQUEST_PICK_WIDGET);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int appWidgetId = pendingWidgetId;
        // && binds tighter than ||, so this returns when the code is neither widget request, or
        // when no widget id is pending.
        if (requestCode != REQUEST_PICK_WIDGET && requestCode != REQUEST_CONFIGURE_WIDGET || appWidgetId == -1) {
            return;
        }
        // A cancelled pick or configuration deletes the allocated id and clears the pending one.
        if (resultCode != RESULT_OK) {
            pendingWidgetId = -1;
            widgetHost(this).deleteAppWidgetId(appWidgetId);
            return;
        }
        AppWidgetProviderInfo info = widgetManager(this).getAppWidgetInfo(appWidgetId);
        // A provider with a configure activity goes there first. Its result comes back here under
        // REQUEST_CONFIGURE_WIDGET, with pendingWidgetId still set.
        if (requestCode == REQUEST_PICK_WIDGET && info != null && info.configure != null) {
            widgetHost(this).startAppWidgetConfigureActivityForResult(this, appWidgetId, 0, REQUEST_CONFIGURE_WIDGET, null);
            return;
        }
        pendingWidgetId = -1;
        // The id is stored only after success, so it is shown again on the next launch.
        getSharedPreferences(WIDGETS_PREFS, MODE_PRIVATE).edit().putBoolean(String.valueOf(appWidgetId), true).apply();
        showWidget(appWidgetId);
    }

    /** Adds the widget's view above the pages; a long click removes it. */
    private void showWidget(int appWidgetId) {
        AppWidgetProviderInfo info = widgetManager(this).getAppWidgetInfo(appWidgetId);
        if (info == null) {
            return;
        }
        // The view comes from the shared host, built with the application context.
        AppWidgetHostView view = widgetHost(this).createView(getApplicationContext(), appWidgetId, info);
        view.setAppWidget(appWidgetId, info);
        view.setOnLongClickListener(v -> {
            widgetsContainer.removeView(v);
            widgetHost(this).deleteAppWidgetId(appWidgetId);
            getSharedPreferences(WIDGETS_PREFS, MODE_PRIVATE).edit().remove(String.valueOf(appWidgetId)).apply();
            return true;
        });
        // The height is the larger of the provider's minHeight and a sixth of the screen. On a
        // 2400 px screen, a widget with minHeight 200 gets 400.
        widgetsContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Math.max(info.minHeight, getResources().getDisplayMetrics().heightPixels / 6)));
    }

    /**
     * A hosted widget that resizes vertically (app.launcher.ui.LongClickHandler): a seek bar under it
     * sets its height, from its minimum height up to three times that; the bar goes on release.
     */
    public void showWidgetResizeContainer(WidgetInfoHolder holder) {
        // Clamped to at least 1, so a provider reporting minHeight 0 still gets a size that grows
        // with the bar.
        int baseHeight = Math.max(holder.getAppWidgetInfo().minHeight, 1);
        SeekBar bar = new SeekBar(this);
        // Progress runs from 0 to 20 and the height is base + base * progress / 10. With base 200,
        // progress 0 gives 200, 10 gives 400 and 20 gives 600.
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
        // The bar goes directly below the widget it resizes.
        widgetsContainer.addView(bar, widgetsContainer.indexOfChild(holder) + 1);
    }

    /** Lists the launchable activities of every user profile again and shows them. */
    public void forceReload() {
        // Both collections are rebuilt from scratch, so items of removed apps disappear.
        allItems.clear();
        itemsById.clear();
        LauncherApps launcherApps = (LauncherApps) getSystemService(Context.LAUNCHER_APPS_SERVICE);
        UserManager userManager = (UserManager) getSystemService(Context.USER_SERVICE);
        for (UserHandle user : userManager.getUserProfiles()) {
            // A null package lists every launchable activity of that profile.
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                LauncherItem item = new LauncherItem();
                item.title = info.getLabel();
                item.packageName = info.getComponentName().getPackageName();
                // The flattened component name is the item's id everywhere: in folders, in the
                // dock and in the drag's clip data.
                item.id = info.getComponentName().flattenToString();
                // Density 0 requests the icon at the default density.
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
        // Collator orders the labels by the default locale's rules rather than by char codes.
        allItems.sort((a, b) -> collator.compare(a.title.toString(), b.title.toString()));
        // The dock is rebuilt from the stored ids, skipping apps that are gone. Their ids stay
        // stored until saveDock next writes the dock from its children.
        dock.removeAllViews();
        for (String id : dockIds()) {
            LauncherItem app = itemsById.get(id);
            if (app != null) addToDock(this, createAppView(this, app), -999);
        }
        showApps();
    }

    /** Shows the apps whose label contains the search text (all of them when it is empty). */
    public void showApps() {
        // Both the query and the labels are lowercased with the default locale, so matching
        // ignores case.
        String query = searchInput.getText().toString().trim().toLowerCase(Locale.getDefault());
        ArrayList<LauncherItem> shown = new ArrayList<>();
        HashSet<String> inFolders = new HashSet<>();
        ArrayList<LauncherItem> folderItems = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>(folders().getAll().keySet());
        // "Folder n" in the order of n.
        names.sort((x, y) -> x.length() != y.length() ? x.length() - y.length() : x.compareTo(y));
        for (String name : names) {
            ArrayList<LauncherItem> apps = folderApps(name);
            // A folder whose apps are all uninstalled shows no tile, but its key stays stored.
            if (apps.isEmpty()) continue;
            LauncherItem folder = new LauncherItem();
            folder.itemType = ITEM_TYPE_FOLDER;
            folder.id = "folder:" + name;
            folder.title = name;
            // The tile shows the first app's icon.
            folder.icon = apps.get(0).icon;
            folderItems.add(folder);
            for (LauncherItem app : apps) inFolders.add(app.id);
        }
        HashSet<String> inDock = new HashSet<>(dockIds());
        for (LauncherItem item : allItems) {
            // Folders are checked before the dock, so an app listed in both counts as in a folder.
            item.container = inFolders.contains(item.id) ? CONTAINER_FOLDER : inDock.contains(item.id) ? CONTAINER_DOCK : CONTAINER_DESKTOP;
        }
        if (query.isEmpty()) {
            // Folders first; their apps are shown only inside them, the dock's only in the dock (a search lists every app).
            shown.addAll(folderItems);
        }
        for (LauncherItem item : allItems) {
            if (!(query.isEmpty() && (inFolders.contains(item.id) || inDock.contains(item.id)))
                    && (query.isEmpty() || item.title.toString().toLowerCase(Locale.getDefault()).contains(query))) {
                shown.add(item);
            }
        }
        // A new adapter is set on every call.
        appsPager.setAdapter(new AppsPagerAdapter(this, this, shown));
    }

    private SharedPreferences folders() {
        return getSharedPreferences(FOLDERS_PREFS, MODE_PRIVATE);
    }

    /** The installed apps of the folder, in the order they were dropped in. */
    private ArrayList<LauncherItem> folderApps(String name) {
        ArrayList<LauncherItem> apps = new ArrayList<>();
        try {
            // A name with no stored value reads as an empty array.
            JSONArray ids = new JSONArray(folders().getString(name, "[]"));
            for (int i = 0; i < ids.length(); i++) {
                LauncherItem app = itemsById.get(ids.getString(i));
                if (app != null) apps.add(app);
            }
        } catch (JSONException e) {
            // A value that does not parse deletes the folder, and its apps return to the pages.
            folders().edit().remove(name).apply();
        }
        return apps;
    }

    /** An app dropped on another app makes a folder of both (both leave the dock); dropped on a folder it joins it. */
    public void dropOnItem(LauncherItem dragged, LauncherItem target) {
        // A folder cannot be dropped into anything, and a drop on the item itself does nothing.
        if (dragged.itemType == ITEM_TYPE_FOLDER || dragged == target) return;
        String name;
        JSONArray ids = new JSONArray();
        if (target.itemType == ITEM_TYPE_FOLDER) {
            name = target.title.toString();
            for (LauncherItem app : folderApps(name)) ids.put(app.id);
        } else {
            // Picks the next free Folder n. With Folder 1 and Folder 3 stored, n starts at 3,
            // which is taken, so the new folder is Folder 4.
            int n = folders().getAll().size() + 1;
            while (folders().contains("Folder " + n)) n++;
            name = "Folder " + n;
            ids.put(target.id);
        }
        // The dragged app goes last in the folder's list.
        ids.put(dragged.id);
        folders().edit().putString(name, ids.toString()).apply();
        ArrayList<String> docked = dockIds();
        // Both apps leave the stored dock. Their views leave the dock in createFolder, or on the
        // next reload.
        docked.remove(dragged.id);
        docked.remove(target.id);
        getSharedPreferences(DOCK_PREFS, MODE_PRIVATE).edit().putString("ids", new JSONArray(docked).toString()).apply();
        showApps();
    }

    /**
     * The folder's apps in the folder window, in place of the pages: a click opens one, a drag out of
     * it takes the app out (DockDragListener), "Ungroup" puts them all back on the pages.
     */
    private void openFolder(LauncherItem folder) {
        // While set, openFolderName tells updateItemPosition and moveOutOfFolder which stored list
        // to rewrite.
        openFolderName = folder.title.toString();
        ((TextView) findViewById(R.id.folder_title)).setText(openFolderName);
        folderPager.setAdapter(new AppsPagerAdapter(this, this, folderApps(openFolderName)));
        appsPager.setVisibility(View.GONE);
        folderWindow.setVisibility(View.VISIBLE);
    }

    private void closeFolder() {
        folderWindow.setVisibility(View.GONE);
        appsPager.setVisibility(View.VISIBLE);
        // Cleared so that a later drop no longer writes into this folder.
        openFolderName = null;
        showApps();
    }

    private ArrayList<String> dockIds() {
        ArrayList<String> ids = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getSharedPreferences(DOCK_PREFS, MODE_PRIVATE).getString("ids", "[]"));
            for (int i = 0; i < array.length(); i++) ids.add(array.getString(i));
        } catch (JSONException e) {
            // A stored value that does not parse clears the whole dock.
            getSharedPreferences(DOCK_PREFS, MODE_PRIVATE).edit().clear().apply();
        }
        return ids;
    }

    private void saveDock() {
        JSONArray ids = new JSONArray();
        // The children's order becomes the stored order, so a reorder made by DockReorderListener
        // is kept once this runs.
        for (int i = 0; i < dock.getChildCount(); i++) {
            ids.put(((BlissFrameLayout) dock.getChildAt(i)).getLauncherItem().id);
        }
        getSharedPreferences(DOCK_PREFS, MODE_PRIVATE).edit().putString("ids", ids.toString()).apply();
    }

    /**
     * A long press drags the icon: DockDragListener places it in the dock (a page's icon is dragged
     * as a new, parentless one, which the dock takes); dropped on another icon it makes a folder.
     */
    private void startDrag(BlissFrameLayout app) {
        LauncherItem item = app.getLauncherItem();
        // The copy and the page view share one LauncherItem. That item is also the drag's local
        // state, which the icons' drop listeners compare.
        movingApp = app.getParent() != null && app.getParent().getParent() instanceof HorizontalPager
                ? createAppView(this, item) : app;
        // The shadow is the icon, held at its centre (the drop listeners take the icon's corner from it).
        View icon = app.findViewById(R.id.app_icon);
        dragPosition = new ItemPosition(icon, icon.getWidth() / 2f, icon.getHeight() / 2f);
        // The icons' drop listeners read the item as local state, and the clip carries the id as
        // plain text.
        app.startDragAndDrop(ClipData.newPlainText("launcher_item", item.id), dragPosition, item, 0);
    }

    /** The drag is over: the pages and the dock show what was stored. */
    private void endDrag() {
        // A second DRAG_ENDED, or one from a drag this activity did not start, finds movingApp
        // null and returns.
        if (movingApp == null) return;
        dragging = false;
        resetHover(this);
        reorderAlarm.cancel();
        movingApp = null;
        // The dock and pages are rebuilt from what was stored, which discards view moves that were
        // never saved.
        forceReload();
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
    public static BlissFrameLayout createAppView(LauncherActivity activity, LauncherItem item) {
        BlissFrameLayout view = new BlissFrameLayout(activity, item);
        LayoutInflater.from(activity).inflate(R.layout.launcher_app_view, view, true);
        ((ImageView) view.findViewById(R.id.app_icon)).setImageDrawable(item.icon);
        ((TextView) view.findViewById(R.id.app_label)).setText(item.title);
        view.setOnClickListener(new ItemClickListener(activity, item, 0));
        // A long press drags the item; released on itself it opens the app's info, on another
        // item it makes (or fills) a folder, on the dock it joins the dock.
        view.setOnLongClickListener(v -> {
            activity.startDrag(view);
            return true;
        });
        view.setOnDragListener((target, event) -> {
            // Only drags started by startDrag carry a LauncherItem as local state, so other drags
            // are ignored.
            if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof LauncherItem) {
                LauncherItem dragged = (LauncherItem) event.getLocalState();
                // This compares identity. A page copy shares its item, so dropping an icon back on
                // its own tile counts as itself.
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
        // A folder tile opens the folder window instead of launching anything.
        if (item.itemType == ITEM_TYPE_FOLDER) {
            activity.openFolder(item);
            return;
        }
        // An item without a launch intent does nothing.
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
        // fromParts builds a package-scheme Uri holding the item's package name, the form the
        // details screen takes.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", item.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // --- Members of the dock's drag listener (DockDragListener). ---

    public static void setDragging(LauncherActivity activity, boolean dragging) {
        activity.dragging = dragging;
    }

    public static Animator getActiveAnimator(LauncherActivity activity) {
        return activity.activeAnimator;
    }

    public static LauncherItem findLauncherItem(LauncherActivity activity, BlissFrameLayout app) {
        // Gives null when no icon is moving.
        return app == null ? null : app.getLauncherItem();
    }

    public static BlissFrameLayout getMovingApp(LauncherActivity activity) {
        return activity.movingApp;
    }

    /** An icon is being dragged (a drag of something else is not the launcher's). */
    public static boolean isDragActive(LauncherActivity activity) {
        return activity.dragging && activity.movingApp != null;
    }

    public static ItemPosition getDragPosition(LauncherActivity activity) {
        return activity.dragPosition;
    }

    public static LinearLayout getDock(LauncherActivity activity) {
        return activity.dock;
    }

    /** The index of the child of parent under (x, y), given in parent's parent's coordinates; -999 for none. */
    public static int getChildIndexAt(LauncherActivity activity, ViewGroup parent, float x, float y) {
        // Children are tested in order and the first whose bounds hold the point wins; right and
        // bottom edges are excluded. For example, with the dock at y 1800, a child with top 0 and
        // height 150 holds y 1810.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float left = parent.getX() + child.getLeft();
            float top = parent.getY() + child.getTop();
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) return i;
        }
        return -999;
    }

    public static void resetHover(LauncherActivity activity) {
        // Cancelling the alarm first stops a late firing from setting folderTarget after the
        // reset.
        activity.hoverAlarm.cancel();
        // The old target's scale goes back to 1.
        if (activity.hoveredItem != null) clearHighlight(activity, activity.hoveredItem, true);
        activity.hoveredItem = null;
        activity.folderTarget = false;
    }

    public static BlissFrameLayout getHoveredItem(LauncherActivity activity) {
        return activity.hoveredItem;
    }

    /** A new hover target: after a while over it (hoverAlarm) it becomes the folder target, unless a folder is dragged. */
    public static void setHoveredItem(LauncherActivity activity, BlissFrameLayout item) {
        activity.hoveredItem = item;
        activity.folderTarget = false;
        // Evaluated when the alarm fires, so it reads movingApp at that moment. A null movingApp,
        // or a dragged folder, leaves folderTarget false.
        activity.hoverAlarm.listener = () -> activity.folderTarget = activity.movingApp != null
                && activity.movingApp.getLauncherItem().itemType != ITEM_TYPE_FOLDER;
        activity.hoverAlarm.schedule();
    }

    public static void setHoverReady(LauncherActivity activity, boolean ready) {
        activity.hoverReady = ready;
    }

    public static boolean isFolderTarget(LauncherActivity activity) {
        return activity.folderTarget;
    }

    public static void clearPendingHover(LauncherActivity activity) {
        activity.hoverAlarm.cancel();
    }

    public static void clearPendingReorder(LauncherActivity activity) {
        activity.reorderAlarm.cancel();
    }

    /** The folder target grows; clearHighlight puts it back (on a page or in the dock alike). */
    public static void highlightFolderTarget(LauncherActivity activity, BlissFrameLayout item) {
        // The previous animation is cancelled before the reference is replaced, so only one scale
        // animation runs at a time.
        if (activity.activeAnimator != null) activity.activeAnimator.cancel();
        // Scales from the current scale to 1.2 with the default duration.
        activity.activeAnimator = ObjectAnimator.ofPropertyValuesHolder(item,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f));
        activity.activeAnimator.start();
    }

    public static void clearHighlight(LauncherActivity activity, BlissFrameLayout item, boolean notOnPage) {
        if (activity.activeAnimator != null) activity.activeAnimator.cancel();
        // The scale is set directly after the cancel, so the icon snaps back rather than
        // animating.
        item.setScaleX(1f);
        item.setScaleY(1f);
    }

    public static Alarm getReorderAlarm(LauncherActivity activity) {
        return activity.reorderAlarm;
    }

    public static View getFolderWindow(LauncherActivity activity) {
        return activity.folderWindow;
    }

    public static ViewPager getFolderPager(LauncherActivity activity) {
        return activity.folderPager;
    }

    /**
     * The icon joins the dock at index (-999: at the end), without its label, in one of maxDockItems
     * slots; drops over it go to the dock's listener (DockDragListener).
     */
    public static void addToDock(LauncherActivity activity, BlissFrameLayout app, int index) {
        // container is set on the item this view holds, which may be shared with its page tile.
        app.getLauncherItem().container = CONTAINER_DOCK;
        app.findViewById(R.id.app_label).setVisibility(View.GONE);
        app.setOnDragListener(null);
        // For example, index 1 inserts before the second icon, and -999 appends. Zero width with
        // weight 1 makes every icon one equal slot.
        activity.dock.addView(app, index == -999 ? activity.dock.getChildCount() : index,
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Stores where the dropped icon now is: its dock slot, or its place in the open folder; -1 (not placed) stores nothing. */
    public static void updateItemPosition(LauncherActivity activity, BlissFrameLayout app, int index) {
        // A negative index, such as the -1 that indexOfChild gives for a non-child, stores
        // nothing.
        if (index < 0) return;
        LauncherItem item = app.getLauncherItem();
        // cell changes only in memory. The lasting record is the dock or folder list written
        // below.
        item.cell = index;
        // A docked icon saves the dock's whole order.
        if (app.getParent() == activity.dock) {
            activity.saveDock();
        } else if (activity.openFolderName != null) {
            ArrayList<LauncherItem> apps = activity.folderApps(activity.openFolderName);
            // remove matches by identity, since LauncherItem shown here has no equals. This works
            // because folderApps returns the shared items from itemsById.
            apps.remove(item);
            // Each folder page holds nine apps. Index 2 on page 1 gives position 11, clamped to
            // the list's size, which then appends.
            apps.add(Math.min(activity.folderPager.getCurrentItem() * 9 + index, apps.size()), item);
            JSONArray ids = new JSONArray();
            for (LauncherItem each : apps) ids.put(each.id);
            activity.folders().edit().putString(activity.openFolderName, ids.toString()).apply();
        }
    }

    /** The dragged app dropped on the hovered dock icon: both leave the dock for a folder (dropOnItem). */
    public static void createFolder(LauncherActivity activity, boolean notOnPage) {
        BlissFrameLayout target = activity.hoveredItem;
        // Both icons leave the dock view and the stored dock before dropOnItem files them into a
        // folder and redraws the pages.
        activity.dock.removeView(target);
        activity.dock.removeView(activity.movingApp);
        activity.saveDock();
        activity.dropOnItem(activity.movingApp.getLauncherItem(), target.getLauncherItem());
    }

    /** The dragged app dropped outside the open folder leaves it for the pages. */
    public static void moveOutOfFolder(LauncherActivity activity) {
        ArrayList<LauncherItem> apps = activity.folderApps(activity.openFolderName);
        // Matched by identity against the shared item from itemsById.
        apps.remove(activity.movingApp.getLauncherItem());
        JSONArray ids = new JSONArray();
        for (LauncherItem each : apps) ids.put(each.id);
        activity.folders().edit().putString(activity.openFolderName, ids.toString()).apply();
        // closeFolder rebuilds the pages, where the app now shows.
        activity.closeFolder();
    }

    /** Back on the home screen closes an open folder, else clears the search; home is the bottom of the task. */
    @Override
    public void handleBackPress() {
        // The open folder is handled first, then the search text; with neither, back does nothing
        // here.
        if (folderWindow.getVisibility() == View.VISIBLE) {
            closeFolder();
        } else if (searchInput.getText().length() > 0) {
            searchInput.setText("");
        }
    }
}
