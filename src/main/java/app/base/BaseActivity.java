package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavArgument;
import androidx.viewbinding.ViewBinding;

import app.support.AppPrefs;
import app.ui.VehicleListActions;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.activities.MaintenanceActivity;
import hu.meldalio.shopping.events.LoginAgainEvent;
import hu.meldalio.shopping.events.MaintenanceEvent;
import hu.meldalio.shopping.widgets.ParkingWidgetManager;
import hu.meldalio.shopping.widgets.TicketWidgetUpdater;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for the app's activities. Subclasses supply their layout through inflateBinding, and each
 * instance reacts to re-login and maintenance events only while it is started.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @NotNull
    public ViewBinding binding;

    @Nullable
    public VehicleListActions rootView;

    @NotNull
    public abstract ViewBinding inflateBinding(@NotNull LayoutInflater layoutInflater);

    /**
     * Throws if read before onCreate has assigned binding.
     */
    @NotNull
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns null for null input. Otherwise it wraps obj as the default value of a navigation
     * argument.
     */
    public static NavArgument wrapEvent(Object obj) {
        if (obj != null) {
            NavArgument.Builder builder = new NavArgument.Builder();
            builder.setDefaultValue(obj);
            return builder.build();
        }
        return null;
    }

    /**
     * Runs before onCreate. The language stored in AppPrefs becomes both the JVM default locale
     * and the locale of the context this activity is built on, so resources resolve in that
     * language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Touches AppPrefs so that it is initialized before use.
        com.google.gson.Gson gson = AppPrefs.gson;
        Locale locale = new Locale(AppPrefs.getLanguage().getCode());
        Locale.setDefault(locale);
        // Copies the configuration so the one owned by newBase's resources is left unchanged.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context contextCreateConfigurationContext = newBase.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(contextCreateConfigurationContext, "createConfigurationContext(...)");
        super.attachBaseContext(contextCreateConfigurationContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.binding = inflateBinding(layoutInflater);
        setContentView(getBinding().getRoot());
        // rootView is null when the layout has no toolbar view.
        this.rootView = (VehicleListActions) findViewById(R.id.toolbar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginAgain(@NotNull LoginAgainEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Touches AppPrefs so that it is initialized before use.
        com.google.gson.Gson gson = AppPrefs.gson;
        AppPrefs.putString("token", null);
        AppPrefs.putString("userId", null);
        AppPrefs.putBoolean("acceptedBothTerms", false);
        ParkingWidgetManager.showUnauthorizedWidgets(this);
        TicketWidgetUpdater.showUnauthorizedWidgets(this);
        // The session is cleared before navigating. finishAffinity then closes the rest of the
        // task, so only the login screen remains.
        startActivity(new Intent(this, (Class<?>) LoginActivity.class));
        finishAffinity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMaintenance(@NotNull MaintenanceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An open maintenance screen ignores further events, so it does not relaunch itself.
        if (this instanceof MaintenanceActivity) {
            return;
        }
        Intent intent = new Intent(this, (Class<?>) MaintenanceActivity.class);
        intent.putExtra("maintenance-message", event.getDetail());
        // FLAG_ACTIVITY_CLEAR_TOP: an existing MaintenanceActivity in the task is reused, and the
        // activities above it are cleared.
        intent.setFlags(67108864);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Must stay paired with unregister in onStop. EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** The toolbar's actions (rootView), under the name the result screen reads. */
    public final VehicleListActions getVehicleListActions() {
        return this.rootView;
    }
}
