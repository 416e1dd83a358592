package hu.meldalio.shopping.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * On a device every AppWidgetManager talks to the one system service; Robolectric's keeps the
 * widgets per instance, and a context of its own (the updater's localized one) gets another
 * instance: here each hands on to the application's.
 */
@Implements(AppWidgetManager.class)
public class OneAppWidgetService extends ShadowAppWidgetManager {
    private static OneAppWidgetService system() {
        return (OneAppWidgetService) Shadow.extract(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Implementation
    @Override
    protected int[] getAppWidgetIds(ComponentName provider) {
        OneAppWidgetService system = system();
        return system == this ? super.getAppWidgetIds(provider) : system.getAppWidgetIds(provider);
    }

    @Implementation
    @Override
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        OneAppWidgetService system = system();
        if (system == this) {
            super.updateAppWidget(appWidgetId, views);
        } else {
            system.updateAppWidget(appWidgetId, views);
        }
    }
}
