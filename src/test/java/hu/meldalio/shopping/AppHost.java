package hu.meldalio.shopping;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import hu.meldalio.shopping.repositories.UserRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/**
 * The program's start, with Robolectric as the Android host: starts the backend stand-in where the
 * build's setting points the app (stubs.port, shopping.api.url), launches the manifest's launcher activity through TelekomApplication,
 * follows each activity it starts, then prints the screen reached (activity, visible texts) and
 * saves it as target/screen.png. -Dapp.prefs=key=value,... sets preferences first;
 * -Dapp.login=36... logs that number in through the stand-in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends StandInTest {

    @Test
    public void start() throws IOException, InterruptedException {
        if (System.getProperty("app.login") != null) {
            logIn(System.getProperty("app.login"));
        }
        SharedPreferences.Editor editor = preferences().edit();
        for (String pair : System.getProperty("app.prefs", "").split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                if (keyValue[1].equals("true") || keyValue[1].equals("false")) {
                    editor.putBoolean(keyValue[0], Boolean.parseBoolean(keyValue[1]));
                } else {
                    editor.putString(keyValue[0], keyValue[1]);
                }
            }
        }
        editor.commit();
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screen.png");
        savePng(activity.getWindow().getDecorView(), png);
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /** The app's preferences, as TelekomApplication opens them. */
    public static SharedPreferences preferences() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Starts the launcher activity and follows the activities started after it; the last one. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's FirebaseInitProvider before the app starts; Robolectric
        // creates providers only when they are asked for, so the host does the provider's part.
        FirebaseApp.initializeApp(app);
        newEventBus();
        // A new process holds no user's info yet.
        UserRepository.INSTANCE.setCachedUserInfo(null);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        shown = null;
        Activity activity = null;
        for (int started = 0; intent != null && started < 10; started++) {
            activity = start(intent);
            intent = nextStartedActivity();
        }
        return activity;
    }

    /**
     * A start is a new process, with a new EventBus. Robolectric keeps statics from test to test
     * but drops the main looper's pending messages, which would leave the old bus's main-thread
     * poster waiting for a message that never comes.
     */
    private static void newEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows the activities the app starts from now on, as launch does; the last one, or current. */
    public static Activity follow(Activity current) {
        Activity activity = current;
        Intent intent = nextStartedActivity();
        for (int started = 0; intent != null && started < 10; started++) {
            activity = start(intent);
            intent = nextStartedActivity();
        }
        return activity;
    }

    /** The next activity the app starts, waiting up to 5 s for answers from the server. */
    private static Intent nextStartedActivity() {
        for (int waited = 0; waited < 100; waited++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component goes to the system (the permission prompt, a store
            // page); the app's screen stays.
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** The activity started last, which a finished one leaves before the next starts, as on a device. */
    private static ActivityController<? extends Activity> shown;

    /** The controller of the activity started last, to drive its lifecycle. */
    public static ActivityController<? extends Activity> shown() {
        return shown;
    }

    private static Activity start(Intent intent) {
        if (shown != null && shown.get().isFinishing()) {
            shown.pause().stop().destroy();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, intent).setup();
            return shown.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts a navigation host over the activity's content with a graph of the given screens (ids 1,
     * 2, ... in that order, starting at 1), as a service activity's graph carries its screens; its
     * controller.
     */
    public static NavController navHost(FragmentActivity activity, Class<?>... screens) {
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (int i = 0; i < screens.length; i++) {
            FragmentNavigator.Destination screen = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
            screen.setId(i + 1);
            screen.setClassName(screens[i].getName());
            graph.addDestination(screen);
        }
        graph.setStartDestination(1);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return nav;
    }

    /** The shown texts of the activity's window, then of a dialog open over it. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void savePng(View view, File file) throws IOException {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A finger's tap: the control must be shown and enabled, as a user sees it, before it is clicked. */
    public static void tap(View control) {
        assertTrue("tapped a control that is not shown: " + control, control.isShown());
        assertTrue("tapped a disabled control: " + control, control.isEnabled());
        control.performClick();
    }

    /** The texts of the list dialog shown last (a dropdown's list). */
    public static List<String> listed() {
        ListAdapter items = listOf(ShadowDialog.getLatestDialog()).getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            texts.add(String.valueOf(items.getItem(i)));
        }
        return texts;
    }

    /** A finger's pick in the list dialog shown last: the list scrolled to the text, its row tapped. */
    public static void choose(String text) {
        ListView list = listOf(ShadowDialog.getLatestDialog());
        int position = listed().indexOf(text);
        assertTrue("not listed: " + text, position >= 0);
        list.setSelection(position);
        idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("row not shown: " + text, row != null && row.isShown());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    private static ListView listOf(Dialog dialog) {
        return dialog instanceof androidx.appcompat.app.AlertDialog
            ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
            : ((android.app.AlertDialog) dialog).getListView();
    }

    /** Runs the main looper once. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, up to 5 s for the stand-in's answers. */
    public static void waitFor(BooleanSupplier condition) {
        for (int waited = 0; waited < 100; waited++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("condition not reached in 5 s", condition.getAsBoolean());
    }

    /** The card that holds the shown text. */
    public static View cardShowing(View view, String text) {
        if (view instanceof CardView && hasText(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = cardShowing(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
