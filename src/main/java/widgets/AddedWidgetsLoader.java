/*
 * Lets one object adapt a single wrapped target to several callback interfaces, and each method
 * casts target to the interface it needs. As an EventListener it receives a list of stored
 * WidgetItem records and resolves each id through the activity's AppWidgetManager. It then
 * installs the resolved entries into the activity's AddedWidgetAdapter. The supplier and predicate
 * methods forward get and test to target and build and/or/negate compositions through helper
 * classes. Only the interface that matches the target's real type can be used without a
 * ClassCastException.
 */
package widgets;

import android.appwidget.AppWidgetProviderInfo;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.WidgetItem;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets.WidgetsActivity;

import events.EventListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableSupplier;

import functions.AdInfo;
import functions.AdSelector;
import functions.BiPredicateSupport;
import functions.NetworkAdapter2;
import functions.PredicateSupport;

public final class AddedWidgetsLoader implements EventListener, FailableSupplier, FailableBiPredicate, FailableDoublePredicate, FailableIntPredicate, FailableLongPredicate, FailablePredicate {
    /**
     * Cast on every call: it must be a WidgetsActivity for accept, a FailableCallable for get, or
     * a predicate of the matching kind for each test.
     */
    public final Object target;

    public AddedWidgetsLoader(Object obj) {
        this.target = obj;
    }

    @Override // events.EventListener
    public final void accept(Object obj) {
        // Unchecked cast, so obj must be a List of WidgetItem.
        List<WidgetItem> list = (List) obj;
        int requestCode = WidgetsActivity.requestCode;
        WidgetsActivity widgetsActivity = (WidgetsActivity) this.target;
        widgetsActivity.getClass();
        // A fresh list is built, so the adapter's current list is never mutated while it may still
        // be displayed.
        ArrayList arrayList = new ArrayList();
        for (WidgetItem widgetItem : list) {
            AppWidgetProviderInfo appWidgetInfo = widgetsActivity.appWidgetManager.getAppWidgetInfo(widgetItem.id);
            // getAppWidgetInfo returns null for an id with no bound provider, and such ids are
            // skipped. For example, three stored items with one unbound give two rows.
            if (appWidgetInfo != null) {
                WidgetEntry widgetEntry = new WidgetEntry();
                widgetEntry.widgetId = widgetItem.id;
                widgetEntry.providerInfo = appWidgetInfo;
                arrayList.add(widgetEntry);
            }
        }
        AddedWidgetAdapter addedWidgetAdapter = widgetsActivity.addedWidgetAdapter;
        // The list is swapped first and notifyDataSetChanged comes after, so every row rebinds
        // against the new entries. Like any RecyclerView adapter update, this must happen on the
        // main thread.
        addedWidgetAdapter.items = arrayList;
        addedWidgetAdapter.notifyDataSetChanged();
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        // The compositions pass this object rather than target, so the combined predicate calls
        // back into this object's test, which then delegates to target.
        return BiPredicateSupport.and(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableSupplier
    public final Object get() throws Throwable {
        // Throws ClassCastException if target is not a FailableCallable, and any Throwable from
        // call propagates unchanged.
        return ((FailableCallable) this.target).call();
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate negateBi() {
        return BiPredicateSupport.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return BiPredicateSupport.or(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final boolean test(Object obj, Object obj2) {
        // Each test overload casts target to its matching predicate type and delegates through a
        // helper. For example, test(5) goes through AdSelector with target used as a
        // FailableIntPredicate.
        return BiPredicateSupport.test((FailableBiPredicate) this.target, obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final boolean test(double value) {
        // The double, int and long overloads follow the same pattern through AdInfo, AdSelector
        // and NetworkAdapter2 respectively.
        return AdInfo.test((FailableDoublePredicate) this.target, value);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        return AdInfo.and(this, failableDoublePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final FailableDoublePredicate negateDouble() {
        return AdInfo.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        return AdInfo.or(this, failableDoublePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final boolean test(int value) {
        return AdSelector.test((FailableIntPredicate) this.target, value);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return AdSelector.and(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate negateInt() {
        return AdSelector.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return AdSelector.or(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public final boolean test(long value) {
        return NetworkAdapter2.test((FailableLongPredicate) this.target, value);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public final FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return NetworkAdapter2.and(this, failableLongPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public final FailableLongPredicate negateLong() {
        return NetworkAdapter2.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public final FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return NetworkAdapter2.or(this, failableLongPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final boolean test(Object obj) {
        // A target that is not a FailablePredicate fails here with ClassCastException.
        return PredicateSupport.test((FailablePredicate) this.target, obj);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        return PredicateSupport.and(this, failablePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate negate() {
        return PredicateSupport.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        return PredicateSupport.or(this, failablePredicate);
    }
}
