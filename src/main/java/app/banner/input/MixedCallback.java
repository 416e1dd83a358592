/*
 * Bundles many unrelated single-method callbacks into one class. kind picks a branch in execute,
 * onResult and onComplete. The other interface methods ignore kind and cast target to the type
 * they expect, so a target of the wrong type fails with ClassCastException. The execute branches
 * maintain an SQLite event store: they read dropped-event counters, purge old events, clear
 * counters after a metrics upload, and reschedule stored records. sendRequest posts a gzipped JSON
 * log request over HTTP and maps the outcome to a BackendResponse.
 */
package app.banner.input;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import backend.BackendConfig;
import backend.BackendResponse;

import cct.JsonParser;
import cct.LogRequest;

import checks.StateChecks;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.encoders.EncodingException;

import common.AesKeys;
import common.IncludedLayouts;

import components.ComponentProvider;

import app.databinding.RefreshableBindingBase;
import app.databinding.TextInputBinding2;

import encoding.EncoderProvider;

import eventstore.EventStore;

import functions.StoreFunction;

import handles.ClosableHandle;

import helpers.OpenCallback;

import hu.meldalio.shopping.controls.DateTimePickerDropdownView;
import hu.meldalio.shopping.fragments.insurance.InsuranceMainFragment;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketDetailsFragment;
import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.json.JsonDataEncoderContext;
import json.JsonEncoderConfig;

import lifecycle.CloseListener;

import messaging.DependencyContainer;
import messaging.IntentDispatcher;
import messaging.RefreshHelper;
import messaging.ResultHolder;
import messaging.RowCallback;

import metrics.EventMetrics;

import navigation.NavUtils;

import nullsafety.NullChecks;

import pickers.CountryPickerListener;

import refresh.RefreshListener;

import result.ActivityResultHandler;

import scheduling.EventFlusher;
import scheduling.StoreHolder;

import sqlitesupport.OpenHelper;
import sqlitesupport.OpenHelperConfig;
import sqlitesupport.OpenHelperFactory;

import sync.GuardedTask;

import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskSuccessListener;

import app.transport.tickets.NewTicketFragmentHandler;

import transport.EventRecord;
import transport.RegistrationRpc;

import viewbinding.Binding;

public final class MixedCallback implements TaskContinuation, TaskCompleteListener, GuardedTask, OpenHelperFactory, CloseListener, RefreshListener, ActivityResultHandler, ComponentProvider, TaskSuccessListener {
    /**
     * Selects behaviour only in execute (6, 7, 8, other), onResult (20, other) and onComplete (3,
     * 4, other).
     */
    public final int kind;
    /**
     * The receiver for every callback. Its required type depends on the method called and, for the
     * three dispatching methods, on kind.
     */
    public final Object target;

    public MixedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each store branch wraps its work in a transaction that is marked successful only after its
     * last statement. An exception therefore rolls every change back, and endTransaction in
     * finally always runs.
     */
    @Override
    public Object execute() {
        Object target = this.target;
        switch (kind) {
            case 6: {
                EventStore store = (EventStore) target;
                store.getClass();
                int marker = EventMetrics.marker;
                // The builder starts with an empty entries list, a null window and totals, and an
                // empty label. It is handed, with the empty map, to the RowCallback that consumes
                // the query rows, and tryWithCursor's return value becomes the result.
                RefreshHelper builder = new RefreshHelper(3);
                builder.window = null;
                builder.entries = new ArrayList<>();
                builder.totals = null;
                builder.label = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                EventMetrics metrics;
                try {
                    metrics = (EventMetrics) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowCallback(store, map, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 7: {
                EventStore store = (EventStore) target;
                // The cutoff is now minus the configured maximum age. For example, a clock of
                // 1,000,000 ms and a maxAgeMillis of 600,000 drop events stamped before 400,000.
                long cutoff = store.clock.getTime() - store.config.maxAgeMillis;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int delete;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        // Per-transport counts are recorded as MESSAGE_TOO_OLD drops before the
                        // delete, because the rows are gone afterwards. Both statements use the
                        // same cutoff argument.
                        while (cursor.moveToNext()) {
                            store.recordDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        cursor.close();
                    }
                    delete = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of rows deleted, boxed as an Integer.
                return delete;
            }
            case 8: {
                EventStore store = (EventStore) ((StoreHolder) target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the counters and stamping last_metrics_upload_ms with the current
                    // clock time happen together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                EventFlusher flusher = (EventFlusher) target;
                // Every record returned from the store's transaction is passed to the uploader
                // with 1 and false, and the branch returns null.
                for (EventRecord record : (Iterable<EventRecord>) ((EventStore) flusher.store).inTransaction(new StoreFunction(14))) {
                    flusher.uploader.schedule(record, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Ignores kind and builds a fresh InsuranceRefreshListener on every refresh.
     */
    @Override
    public void onRefresh() {
        new hu.meldalio.shopping.fragments.insurance.InsuranceRefreshListener((InsuranceMainFragment) target).onRefresh();
    }

    /**
     * Both branches act only when the result's s field equals -1; otherwise navigation is left
     * alone. Kind 20 pops the back stack to a fixed destination without removing that destination,
     * and any other kind navigates up from SubwayBoardingFragment.
     */
    @Override
    public void onResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        switch (kind) {
            case 20:
                if (result.s == -1) {
                    NavUtils.findController((MyTransportTicketDetailsFragment) target).popBackStack(2131362663, false);
                }
                return;
            default:
                if (result.s == -1) {
                    NavUtils.findController((SubwayBoardingFragment) target).navigateUp();
                }
                return;
        }
    }

    /**
     * Unwraps a completed task and interprets its Bundle. It succeeds only with a registration_id
     * or, failing that, an unregistered value.
     */
    @Override
    public Object then(PendingTask task) throws IOException {
        ((RegistrationRpc) target).getClass();
        Object taskResult;
        // Task state is read under the task's lock. Cancellation is checked first, then an
        // IOException is rethrown unchanged, then any other exception is wrapped in
        // RuntimeExecutionException, and only then is the result read.
        synchronized (task.lock) {
            StateChecks.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exception = task.exception;
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            taskResult = task.result;
        }
        BaseBundle bundle = (Bundle) taskResult;
        // A null bundle and a bundle with none of the three keys both end as
        // SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // An error of RST is reported as INSTANCE_ID_RESET; any other non-null error text becomes
        // the IOException message unchanged.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        bundle.toString();
        new Throwable();
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * Requires a non-null callback and rejects a null or empty database name with
     * IllegalArgumentException before the helper is built. Both flags passed to the helper are
     * true.
     */
    @Override
    public OpenHelper create(OpenHelperConfig config) {
        Context context = (Context) target;
        OpenCallback callback = config.callback;
        NullChecks.checkParameter(callback, "callback");
        String name = config.name;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new androidx.sqlite.db.framework.d_2(context, name, callback, true, true);
    }

    /**
     * Releases the target handle, which must be non-null.
     */
    @Override
    public void onClose() {
        ClosableHandle handle = (ClosableHandle) target;
        NullChecks.checkParameter(handle, "this$0");
        handle.release();
    }

    /**
     * Returns target whatever the container, so it acts as a fixed-instance provider.
     */
    @Override
    public Object provide(DependencyContainer container) {
        return target;
    }

    /**
     * The completed task itself is ignored; only kind decides the effect.
     */
    @Override
    public void onComplete(PendingTask task) {
        switch (kind) {
            case 3:
                IntentDispatcher.dispatch((Intent) target);
                return;
            case 4:
                ((ResultHolder) target).completion.complete(null);
                return;
            // cancel(false) does not interrupt a running task; it only stops one that has not yet
            // started.
            default:
                ((ScheduledFuture) target).cancel(false);
                return;
        }
    }

    // Connection failures map to 500, encoding or write failures to 400.
    public BackendResponse sendRequest(IncludedLayouts request) throws IOException {
        // request.first is the target URL, second is the LogRequest body, and third is an optional
        // API key sent as X-Goog-Api-Key. The connect timeout is fixed at 30 s, while the read
        // timeout comes from the config.
        BackendConfig config = (BackendConfig) target;
        boolean loggable = Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4);
        URL url = (URL) request.first;
        if (loggable) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(config.readTimeout);
        connection.setDoOutput(true);
        // The connection does not follow redirects itself. Instead, 301, 302 and 307 are returned
        // with the Location URL for the caller to act on.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.third;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The body is JSON-encoded straight into a gzip stream. Both streams close at the end of
        // the try, which finishes the gzip data before the response is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            EncoderProvider encoderProvider = config.encoder;
            LogRequest logRequest = (LogRequest) request.second;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonEncoderConfig encoderConfig = (JsonEncoderConfig) encoderProvider.config;
            JsonDataEncoderContext encoderContext = new JsonDataEncoderContext(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoderContext.add(logRequest);
            encoderContext.finish();
            encoderContext.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 6);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 6);
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Integer code = responseCode;
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", code);
        }
        AesKeys.log("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        AesKeys.log("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new BackendResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        }
        // Any status other than 200 and the three redirects returns only the code, with no URL and
        // a wait of 0.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            return new BackendResponse(responseCode, null, JsonParser.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis);
        }
    }

    /**
     * Sets HOUR_OF_DAY (11) and MINUTE (12) on the view's calendar and keeps its date. It then
     * rewrites the input text from the updated time and hands the same calendar object to the
     * listener, if one is set. The binding must be non-null.
     */
    public void onTimeSet(int hour, int minute) {
        DateTimePickerDropdownView view = (DateTimePickerDropdownView) target;
        view.calendar.set(11, hour);
        view.calendar.set(12, minute);
        Binding binding = view.get_binding();
        NullChecks.checkNotNull(binding);
        TextInputBinding2 inputBinding = (TextInputBinding2) binding;
        Date time = view.calendar.getTime();
        NullChecks.checkExpression(time, "getTime(...)");
        String text = com.bumptech.glide.d_2.L(time);
        inputBinding.inputView.setText(text);
        NewTicketFragmentHandler listener = view.listener;
        if (listener != null) {
            listener.onDateTimeChanged(view.calendar);
        }
    }

    /**
     * Forwards the picked value unchanged to the target CountryPickerListener.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountryPickerListener) target).onPicked(obj);
    }
}
