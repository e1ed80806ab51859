/*
 * Int sort key for WidgetItem, usable with Comparator.comparingInt, that selects the order field
 * or the id field by a kind code set at construction.
 */
package app.launcher.database;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.WidgetItem;

import java.util.function.ToIntFunction;

public final class WidgetSortKey implements ToIntFunction {
    public final int kind;

    public WidgetSortKey(int i) {
        this.kind = i;
    }

    // Kind 0 sorts by order, any other kind by id.
    @Override
    public final int applyAsInt(Object obj) {
        int i = this.kind;
        WidgetItem widgetItem = (WidgetItem) obj;
        switch (i) {
            case 0:
                // A widget row carried through the widget_items rebuild has order 99999 until it
                // is set, so it sorts after widgets given a smaller order.
                return widgetItem.order;
            default:
                return widgetItem.id;
        }
    }
}
