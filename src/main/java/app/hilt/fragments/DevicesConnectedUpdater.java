/*
 * Refreshes the connected-devices screen from a map of devices, packaged as a two-argument Kotlin
 * suspend lambda. invoke builds a fresh instance through create, which stores the map, and then
 * runs invokeSuspend. invokeSuspend puts the map's values into the adapter's items and writes the
 * device count into the fragment's text view.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment;

import java.util.Map;

import adapters.ConnectedDeviceAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DevicesConnectedUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it is typed Object but read back as a Map, and invoke's cast rejects any
     * other argument first.
     */
    public Object devicesMap;
    public final WhoIsConnectedFragment fragment;

    public DevicesConnectedUpdater(WhoIsConnectedFragment whoIsConnectedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = whoIsConnectedFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DevicesConnectedUpdater updater = new DevicesConnectedUpdater(this.fragment, continuation);
        updater.devicesMap = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DevicesConnectedUpdater) create((Map) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so that path
        // simply continues.
        ResultKt.throwOnFailure(obj);
        Map map = (Map) this.devicesMap;
        ConnectedDeviceAdapter adapter = this.fragment.getConnectedAdapter();
        // toList copies the values into a new list, so later changes to the map do not reach the
        // adapter until the next run.
        adapter.items = CollectionsKt.toList(map.values());
        adapter.notifyDataSetChanged();
        // Concatenates with no separator: a map of 3 entries shows "3" directly followed by the
        // resource text, and an empty map shows "0".
        this.fragment.getBinding().devicesCountText.setText(map.size() + this.fragment.getString(R.string.devices_connected));
        return Unit.INSTANCE;
    }
}
