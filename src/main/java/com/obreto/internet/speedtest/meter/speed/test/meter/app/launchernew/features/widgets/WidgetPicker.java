/*
 * Lists every installed app widget provider in a sorted RecyclerView and reports a widget id back
 * to the caller. onCreate presets a cancelled result, reads the caller's appWidgetId and builds
 * the pick intent. It then turns each provider into a WidgetPickerItem with its label, a
 * density-adjusted icon, its component and its profile. The adapter gets this activity as both
 * picker and host. A result for request code 111 comes back through onActivityResult, which sets
 * the final result and closes the activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import comparators.LabelComparator;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import widgets.WidgetPickerAdapter;
import widgets.WidgetPickerItem;

public class WidgetPicker extends Activity {
    public int appWidgetId;
    public AppWidgetManager appWidgetManager;
    public PackageManager packageManager;
    public Intent pickIntent;

    /**
     * Only sets the result, carrying the current appWidgetId under "appWidgetId". Callers call
     * finish() separately when they want to close.
     */
    public final void finishWithResult(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("appWidgetId", this.appWidgetId);
        setResult(resultCode, intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for any other request code are left to the base class.
        if (requestCode != 111) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        if (intent != null) {
            intent.getIntExtra("appWidgetId", -1);
        }
        // Only RESULT_OK is passed through. Any other code shows a toast and reports RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            finishWithResult(RESULT_OK);
        } else {
            Toast.makeText(this, getString(R.string.toast_permission_denied), Toast.LENGTH_SHORT).show();
            finishWithResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.packageManager = getPackageManager();
        this.appWidgetManager = AppWidgetManager.getInstance(this);
        super.onCreate(bundle);
        // Presets a cancelled result so that leaving the picker without a choice reports
        // RESULT_CANCELED. At this point appWidgetId still holds its field default.
        finishWithResult(RESULT_CANCELED);
        Intent intent = getIntent();
        if (intent.hasExtra("appWidgetId")) {
            this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
        } else {
            finish();
        }
        // A supplied pick intent is used as given, apart from the flag mask below. Without one, a
        // plain MAIN/DEFAULT intent is built.
        Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.INTENT");
        boolean hasPickIntent = parcelableExtra instanceof Intent;
        if (hasPickIntent) {
            Intent extraIntent = (Intent) parcelableExtra;
            this.pickIntent = extraIntent;
            // Strip URI permission grant flags from the supplied intent
            this.pickIntent.setFlags(extraIntent.getFlags() & ~0xc3);
        } else {
            this.pickIntent = new Intent("android.intent.action.MAIN", null);
            this.pickIntent.addCategory("android.intent.category.DEFAULT");
        }
        setContentView(R.layout.activity_widget_picker);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.all_widgets_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        WidgetPickerAdapter widgetPickerAdapter = new WidgetPickerAdapter();
        // The adapter starts with an empty list so it holds a list before the providers are
        // gathered.
        widgetPickerAdapter.items = new ArrayList<>();
        widgetPickerAdapter.picker = this;
        widgetPickerAdapter.host = this;
        recyclerView.setAdapter(widgetPickerAdapter);
        ArrayList arrayList = new ArrayList();
        // A null provider list yields an empty list, which is still sorted and set on the adapter.
        List<AppWidgetProviderInfo> installedProviders = this.appWidgetManager.getInstalledProviders();
        if (installedProviders != null) {
            int size = installedProviders.size();
            for (int i = 0; i < size; i++) {
                AppWidgetProviderInfo appWidgetProviderInfo = installedProviders.get(i);
                String label = appWidgetProviderInfo.loadLabel(this.packageManager);
                Drawable icon = null;
                // A provider with icon 0 declares no icon and keeps a null drawable.
                if (appWidgetProviderInfo.icon != 0) {
                    try {
                        int densityDpi = getResources().getDisplayMetrics().densityDpi;
                        // Load the icon one density step below the screen's
                        int iconDensity;
                        if (densityDpi == 160) {
                            iconDensity = 120;
                        } else if (densityDpi == 213 || densityDpi == 240) {
                            iconDensity = 160;
                        } else if (densityDpi == 320) {
                            iconDensity = 240;
                        } else if (densityDpi == 480) {
                            iconDensity = 320;
                        } else {
                            // Other densities are scaled by three quarters and rounded. For
                            // example, 640 dpi gives 640*0.75+0.5 = 480.5, truncated to 480, and
                            // 400 dpi gives 300.
                            iconDensity = (int) ((((float) densityDpi) * 0.75f) + 0.5f);
                        }
                        // The icon is loaded from the provider's own package resources. If that
                        // package cannot be found, the item keeps a null icon instead of failing.
                        icon = this.packageManager.getResourcesForApplication(appWidgetProviderInfo.provider.getPackageName()).getDrawableForDensity(appWidgetProviderInfo.icon, iconDensity);
                    } catch (PackageManager.NameNotFoundException e) {
                        icon = null;
                    }
                }
                WidgetPickerItem widgetPickerItem = new WidgetPickerItem();
                widgetPickerItem.label = label;
                widgetPickerItem.icon = icon;
                widgetPickerItem.packageName = appWidgetProviderInfo.provider.getPackageName();
                widgetPickerItem.className = appWidgetProviderInfo.provider.getClassName();
                widgetPickerItem.user = appWidgetProviderInfo.getProfile();
                arrayList.add(widgetPickerItem);
            }
        }
        LabelComparator labelComparator = new LabelComparator();
        labelComparator.collator = Collator.getInstance();
        // Items are ordered by LabelComparator with a Collator for the default locale. They are
        // then swapped into the adapter in one step and refreshed with notifyDataSetChanged.
        Collections.sort(arrayList, labelComparator);
        widgetPickerAdapter.items = arrayList;
        widgetPickerAdapter.notifyDataSetChanged();
    }
}
