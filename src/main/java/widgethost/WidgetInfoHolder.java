package widgethost;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.widget.ImageView;

/**
 * An app widget's view on the launcher, made by AppWidgetHostManager; while the widget is resized
 * a frame image (containerFrame) is laid over it.
 */
public class WidgetInfoHolder extends AppWidgetHostView {
    public final Context context;
    /**
     * Null until assigned; containerFrameAdded starts false.
     */
    public ImageView containerFrame;
    public boolean containerFrameAdded;

    public WidgetInfoHolder(Context context) {
        super(context);
        this.context = context;
    }
}
