/*
 * Routes many unrelated callback interfaces through one class. Each instance stores an integer
 * kind, a receiver and two captured arguments. Each interface method calls a static helper with
 * those captured values plus the callback's own argument, and some methods first switch on kind to
 * pick the helper. The largest method, apply, holds SQLite event-store logic: kind 25 rebuilds
 * stored events from a cursor and reassembles chunked payloads, kind 26 inserts one event with its
 * context, chunks and metadata, and the default builds exported drop metrics. execute creates a
 * kind-26 instance, hands it to the store's runInTransaction and only then schedules work, so
 * storing always precedes scheduling.
 */
package app.ads.callbacks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;
import android.util.Log;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.applovin.impl.d2_2;
import com.applovin.impl.j;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.l_2;
import com.applovin.impl.m_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.dortalor.sdk.ik_sdk.ads3.d1_2;
import com.dortalor.sdk.ik_sdk.ads3.g0_2;
import com.dortalor.sdk.ik_sdk.ads3.s_2;
import com.dortalor.sdk.ik_sdk.ads3.x0_2;
import com.dortalor.sdk.ik_sdk.ads7.f1_2;
import com.dortalor.sdk.ik_sdk.ads7.i0_2;
import com.dortalor.sdk.ik_sdk.ads7.z0_2;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyReviewManager;

import app.belbetec.BannerBinding;

import io.sentry.android.core.o_2;
import io.sentry.c2_2;
import io.sentry.i3_2;
import io.sentry.j3_2;
import io.sentry.m2_2;
import io.sentry.r2_2;
import io.sentry.v_2;
import io.sentry.x3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import builder.LogEventBuilder;

import transport.EncodedPayload;
import transport.LogEvent;
import transport.TransportContext;

import events.Encoding;

import logging.LogUtils;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableBooleanSupplier;

import metrics.DropReason;
import metrics.DroppedEventCount;
import metrics.EventBudget;
import metrics.ExportedLogs;
import metrics.LogEventBatch;
import metrics.MetricsWindow;
import metrics.StorageMetrics;

import priority.PriorityMapping;

import scheduling.EventScheduler;

import store.SqliteEventStore;
import store.StoreLimits;
import store.StoreProvider;
import store.StoredEvent;

import threads.ThreadList;

import guard.SupplierListener;

// One shared callback object; "kind" selects which captured call each interface method forwards to.
public final class PaidEventLambda implements OnPaidEventListener, CancellationSignal.OnCancelListener, k2_2.a_2, Continuation, OnSuccessListener, OnCompleteListener, Functions.FailableRunnable, Functions.FailableSupplier, FailableBooleanSupplier, SupplierListener, StoreProvider {
    /**
     * Selects the branch in a, then, apply, getAsBoolean and onPaidEvent. A value that no case
     * matches falls to that method's default branch, so an unexpected kind still makes some call
     * instead of failing quietly. The other methods never read it.
     */
    public final int kind;

    /**
     * Target of the forwarded call. Its cast type depends on the method and kind: for example, a
     * SqliteEventStore in apply, an EventScheduler in execute and the ad loader in onPaidEvent. A
     * receiver that does not match the kind only shows up as a ClassCastException when the
     * callback fires.
     */
    public final Object receiver;

    /**
     * These two are passed along unchanged ahead of the callback's own argument. Their types are
     * fixed only by the casts in whichever branch runs.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the values without checking them. The argument order is receiver, kind, then the two
     * captured arguments, which differs from the field order. For example, execute builds (store,
     * 26, logEvent, transportContext).
     */
    public PaidEventLambda(Object receiver, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 7 calls l_2.c. Every other kind goes to m_2.a with firstArg cast to a List, so a wrong
     * kind shows up as a ClassCastException.
     */
    @Override // com.applovin.impl.k2_2.a_2
    public void a(d2_2 value, j2_2 listener) {
        switch (this.kind) {
            case 7:
                l_2.c((l_2) this.receiver, (com.applovin.impl.sdk.j) this.firstArg, (j) this.secondArg, value, listener);
                break;
            default:
                m_2.a((m_2) this.receiver, (List) this.firstArg, (com.applovin.impl.sdk.j) this.secondArg, value, listener);
                break;
        }
    }

    /**
     * Returns whatever the chosen helper returns as the continuation's result. Kind 9 passes a
     * completion source, a flag and a token source; kind 10 passes two captured tasks to
     * FirebaseRemoteConfig; all other kinds go to ConfigRealtimeHttpClient.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.kind) {
            case 9:
                return CrashlyticsTasks.a((TaskCompletionSource) this.receiver, (AtomicBoolean) this.firstArg, (CancellationTokenSource) this.secondArg, task);
            case 10:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.receiver, (Task) this.firstArg, (Task) this.secondArg, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.receiver, (Task) this.firstArg, (Task) this.secondArg, task);
        }
    }

    /**
     * input is a Cursor for kind 25 and the default branch, but a SQLiteDatabase for kind 26. The
     * three captured fields are copied into locals before the switch so every branch shares them.
     */
    @Override // store.StoreProvider
    public Object apply(Object input) {
        // Only kind 26 uses this reason, when it rejects an event because the database is over its
        // storage limit.
        DropReason dropReason = DropReason.CACHE_FULL;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object owner = this.receiver;
        switch (this.kind) {
            case 25:
                // Reads stored events for a transport context into the given list.
                Cursor cursor = (Cursor) input;
                SqliteEventStore sqliteEventStore = (SqliteEventStore) owner;
                // Calling getClass throws a NullPointerException here if the store is null, before
                // any cursor row is consumed.
                sqliteEventStore.getClass();
                // Relies on fixed column positions: 0 id, 1 transport name, 2 event ms, 3 uptime
                // ms, 4 encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9
                // pseudonymous id, 10 and 11 experiment blobs. The query that produced the cursor
                // must select them in that order.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // A non-zero column 7 means the payload sits in column 5. Zero means it was
                    // split into event_payloads rows, which matches how kind 26 writes the inline
                    // flag.
                    boolean inline = cursor.getInt(7) != 0;
                    LogEventBuilder builder = new LogEventBuilder();
                    builder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A null name throws and aborts the whole read, leaving the target list only
                    // partly filled.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to the store's default encoding
                        // instead of failing.
                        Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName2 = cursor.getString(4);
                        Encoding encoding2 = encodingName2 == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName2);
                        // Chunks come back sorted by sequence_num, so joining them restores the
                        // original byte order. Kind 26 numbers them from 1.
                        Cursor query = sqliteEventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        // The chunk cursor is closed on success and also before any failure is
                        // rethrown.
                        try {
                            ArrayList chunks = new ArrayList();
                            // Example: chunks of 4, 4 and 2 bytes give totalLength 10 and are
                            // copied at offsets 0, 4 and 8. With no chunk rows the payload becomes
                            // an empty array.
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            byte[] bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] part = (byte[]) chunks.get(index);
                                System.arraycopy(part, 0, bytes, offset, part.length);
                                offset += part.length;
                            }
                            query.close();
                            builder.payload = new EncodedPayload(encoding2, bytes);
                        } catch (Throwable error) {
                            query.close();
                            throw error;
                        }
                    }
                    // Optional columns stay unset on the builder when they are SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncryptedBlob = cursor.getBlob(11);
                    }
                    ((ArrayList) first).add(new StoredEvent(eventId, (TransportContext) second, builder.build()));
                }
                // Returns null. The results go into firstArg's ArrayList, which must therefore be
                // mutable, and each one is tagged with the TransportContext captured in secondArg.
                return null;
            case 26:
                // Inserts one event, splitting payloads above the inline limit into chunks.
                SQLiteDatabase database = (SQLiteDatabase) input;
                SqliteEventStore store = (SqliteEventStore) owner;
                // The current database size is page_count times page_size. For example, 250 pages
                // of 4096 bytes give 1,024,000 bytes.
                SQLiteStatement pageCountStatement = store.getDatabase().compileStatement("PRAGMA page_count");
                long pageCount = pageCountStatement.simpleQueryForLong();
                SQLiteStatement pageSizeStatement = store.getDatabase().compileStatement("PRAGMA page_size");
                long storageBytes = pageSizeStatement.simpleQueryForLong() * pageCount;
                StoreLimits storeLimits = store.limits;
                long maxStorageBytes = storeLimits.maxStorageBytes;
                LogEvent logEvent = (LogEvent) first;
                String eventName = logEvent.transportName;
                // The check uses the size before this insert, so a store just under the limit
                // still accepts one more event of any size. A rejected event is recorded as one
                // drop with CACHE_FULL under its transport name, and -1 is returned in place of a
                // row id.
                if (storageBytes >= maxStorageBytes) {
                    store.recordDropped(1L, dropReason, eventName);
                    return -1L;
                }
                TransportContext transportContext = (TransportContext) second;
                // Reuses the matching transport_contexts row if one exists. Otherwise it inserts a
                // new one with next_request_ms set to 0 and the extras Base64-encoded with flag 0
                // (DEFAULT), and leaves extras out when they are null.
                Long existingId = SqliteEventStore.getTransportContextId(database, transportContext);
                long contextId;
                if (existingId != null) {
                    contextId = existingId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.backendName);
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                    contextValues.put("next_request_ms", Integer.valueOf(0));
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                byte[] payloadBytes = logEvent.payload.bytes;
                // Payloads up to and including maxBlobBytes are stored inline. Larger ones store
                // an empty payload column and inline set to false, which is the flag kind 25 reads
                // back to fetch the chunks.
                boolean inlinePayload = payloadBytes.length <= storeLimits.maxBlobBytes;
                ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(contextId));
                contentValues.put("transport_name", eventName);
                contentValues.put("timestamp_ms", Long.valueOf(logEvent.eventMillis));
                contentValues.put("uptime_ms", Long.valueOf(logEvent.uptimeMillis));
                contentValues.put("payload_encoding", logEvent.payload.encoding.name);
                contentValues.put("code", logEvent.code);
                contentValues.put("num_attempts", (Integer) 0);
                contentValues.put("inline", Boolean.valueOf(inlinePayload));
                contentValues.put("payload", inlinePayload ? payloadBytes : new byte[0]);
                contentValues.put("product_id", logEvent.productId);
                contentValues.put("pseudonymous_id", logEvent.pseudonymousId);
                contentValues.put("experiment_ids_clear_blob", logEvent.experimentIdsClearBlob);
                contentValues.put("experiment_ids_encrypted_blob", logEvent.experimentIdsEncryptedBlob);
                // The row id returned here is the foreign key for every chunk and metadata row
                // below, so this insert has to come first.
                long insert = database.insert("events", null, contentValues);
                if (!inlinePayload) {
                    long blobLimit = storeLimits.maxBlobBytes;
                    // The chunk count rounds up. For example, 10 bytes with a limit of 4 gives 3
                    // chunks covering bytes 0–4, 4–8 and 8–10, with the last end clamped to the
                    // payload length.
                    int chunkCount = (int) Math.ceil(((double) payloadBytes.length) / ((double) blobLimit));
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] copyOfRange = Arrays.copyOfRange(payloadBytes, (int) ((sequence - 1) * blobLimit), (int) Math.min(sequence * blobLimit, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(sequence));
                        chunkValues.put("bytes", copyOfRange);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Writes one event_metadata row per metadata entry, keyed by the event id. An
                // empty map writes no rows.
                Iterator metadataEntries = Collections.unmodifiableMap(logEvent.metadata).entrySet().iterator();
                while (metadataEntries.hasNext()) {
                    Map.Entry entry = (Map.Entry) metadataEntries.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                // Returns the new row id boxed as a Long, which execute unboxes.
                return Long.valueOf(insert);
            default:
                // Collects dropped-event counts and storage figures into exported metrics.
                Cursor countsCursor = (Cursor) input;
                SqliteEventStore eventStore = (SqliteEventStore) owner;
                eventStore.getClass();
                // Groups the counts by the source name in column 0. A source already in the map
                // gets new counts appended to its existing list.
                HashMap countsBySource = (HashMap) first;
                while (countsCursor.moveToNext()) {
                    String sourceName = countsCursor.getString(0);
                    // Codes 1 to 6 map to specific reasons and 0 to REASON_UNKNOWN. Any other code
                    // logs a warning and is also treated as REASON_UNKNOWN; for example, code 7
                    // logs and then counts as unknown.
                    int reasonCode = countsCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode != 6) {
                            LogUtils.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        } else {
                            reason = DropReason.SERVER_ERROR;
                        }
                    }
                    long count = countsCursor.getLong(2);
                    if (!countsBySource.containsKey(sourceName)) {
                        countsBySource.put(sourceName, new ArrayList());
                    }
                    ((List) countsBySource.get(sourceName)).add(new DroppedEventCount(count, reason));
                }
                // Each source becomes one LogEventBatch holding a read-only view of its counts,
                // appended to the batches list held by the BannerBinding in secondArg. That object
                // collects the pieces of the export.
                Iterator sourceEntries = countsBySource.entrySet().iterator();
                while (sourceEntries.hasNext()) {
                    Map.Entry sourceEntry = (Map.Entry) sourceEntries.next();
                    int batchDefault = LogEventBatch.DEFAULT_SIZE;
                    new ArrayList();
                    LogEventBatch logEventBatch = new LogEventBatch((String) sourceEntry.getKey(), Collections.unmodifiableList((List) sourceEntry.getValue()));
                    ((ArrayList) ((BannerBinding) second).batches).add(logEventBatch);
                }
                // The metrics window runs from the last recorded upload time up to the store
                // clock's current time. The result of moveToNext is not checked before column 0 is
                // read, so global_log_event_state must already hold a row.
                long time = eventStore.clock.getTime();
                MetricsWindow metricsWindow;
                SQLiteDatabase db = eventStore.getDatabase();
                db.beginTransaction();
                try {
                    Cursor rawQuery = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        long lastUploadMillis = rawQuery.getLong(0);
                        metricsWindow = new MetricsWindow(lastUploadMillis, time);
                    } finally {
                        rawQuery.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                ((BannerBinding) second).metricsWindow = metricsWindow;
                // Storage use is recomputed the same way as in kind 26. The limit here is taken
                // from StoreLimits.DEFAULT, not from this store's own limits field.
                SQLiteStatement pageCountQuery = eventStore.getDatabase().compileStatement("PRAGMA page_count");
                long currentPageCount = pageCountQuery.simpleQueryForLong();
                SQLiteStatement pageSizeQuery = eventStore.getDatabase().compileStatement("PRAGMA page_size");
                long usedBytes = pageSizeQuery.simpleQueryForLong() * currentPageCount;
                long maxBytes = StoreLimits.DEFAULT.maxStorageBytes;
                StorageMetrics storageMetrics = new StorageMetrics(usedBytes, maxBytes);
                BannerBinding bannerBinding = (BannerBinding) second;
                bannerBinding.budget = new EventBudget(storageMetrics);
                bannerBinding.packageName = (String) eventStore.packageNameProvider.get();
                // Builds ExportedLogs from the window, batches, budget and package name just set
                // on secondArg. The batches are exposed as a read-only view.
                return new ExportedLogs((MetricsWindow) bannerBinding.metricsWindow, Collections.unmodifiableList((ArrayList) bannerBinding.batches), (EventBudget) bannerBinding.budget, (String) bannerBinding.packageName);
        }
    }

    /**
     * Updates a session using the scope in firstArg and the hint in secondArg. A null session only
     * produces an INFO log through the receiver's logger. status starts null and becomes Crashed
     * at the first thread entry whose details hold a flag that is explicitly false; null flags are
     * skipped. crashed is computed before the hint is examined, so it keeps reflecting the thread
     * and scope state even after status is changed to Abnormal.
     */
    public void applySession(j3_2 session) {
        c2_2 hub = (c2_2) this.receiver;
        if (session != null) {
            m2_2 scope = (m2_2) this.firstArg;
            ThreadList threads = scope.t;
            i3_2 status = null;
            if (threads != null) {
                for (io.sentry.protocol.q_2 entry : (ArrayList<io.sentry.protocol.q_2>) threads.items) {
                    io.sentry.protocol.i details = entry.f;
                    if (details != null) {
                        Boolean flag = details.d;
                        if (flag != null && !flag.booleanValue()) {
                            status = i3_2.Crashed;
                            break;
                        }
                    }
                }
            }
            boolean crashed = i3_2.Crashed == status || scope.b();
            String userAgent = null;
            io.sentry.protocol.l_2 request = scope.d;
            if (request != null) {
                // The user-agent header is passed on only when the request and its header map both
                // exist and the key is present. Otherwise null is passed.
                ConcurrentHashMap headers = request.f;
                if (headers != null && headers.containsKey("user-agent")) {
                    userAgent = (String) scope.d.f.get("user-agent");
                }
            }
            v_2 hint = (v_2) this.secondArg;
            Object hintValue = io.sentry.util.c_2.b(hint);
            // An o_2 hint value sets status to Abnormal and picks the mechanism from its boolean
            // field a: true gives anr_background and false gives anr_foreground. Any other hint
            // leaves the mechanism null.
            String abnormalMechanism = hintValue instanceof o_2 ? ((o_2) hintValue).a ? "anr_background" : "anr_foreground" : null;
            if (hintValue instanceof o_2) {
                status = i3_2.Abnormal;
            }
            // Only when session.c reports true and the hint value is an x3_2 is session.b called
            // with io.sentry.j.a(). Every other path returns without doing anything more.
            if (session.c(status, userAgent, crashed, abnormalMechanism)) {
                if (x3_2.class.isInstance(io.sentry.util.c_2.b(hint))) {
                    session.b(io.sentry.j.a());
                    return;
                }
                return;
            }
            return;
        }
        hub.a.getLogger().j(r2_2.INFO, "Session is null on scope.withSession");
    }

    /**
     * With a non-null receiver, only its run method is called. With a null receiver, the captured
     * Transition is cancelled first and then the captured Runnable runs, in that order.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        androidx.fragment.app.d_2 pending = (androidx.fragment.app.d_2) this.receiver;
        if (pending == null) {
            ((Transition) this.firstArg).cancel();
            ((Runnable) this.secondArg).run();
        } else {
            pending.run();
        }
    }

    /**
     * Logs at debug level only when that level is enabled for the derived tag. It then stores the
     * event through a kind-26 callback and schedules work for the context with 1 and false. The
     * returned row id, including -1 when storage is full, is unboxed and thrown away, so work is
     * scheduled even for an event that was dropped.
     */
    @Override // guard.SupplierListener
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.receiver;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) scheduler.eventStore;
        // Calling getClass throws a NullPointerException early if the scheduler holds no store.
        sqliteEventStore.getClass();
        TransportContext transportContext = (TransportContext) this.firstArg;
        LogEvent logEvent = (LogEvent) this.secondArg;
        String tag = LogUtils.tag("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + transportContext.priority + ", name=" + logEvent.transportName + " for destination " + transportContext.backendName);
        }
        ((Long) sqliteEventStore.runInTransaction(new PaidEventLambda(sqliteEventStore, 26, logEvent, transportContext))).longValue();
        scheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Ignores kind and returns, unchanged, whatever Functions.o gives for the captured bi-function
     * and its two arguments.
     */
    @Override // org.apache.commons.lang3.Functions.FailableSupplier
    public Object get() {
        return Functions.o((Functions.FailableBiFunction) this.receiver, this.firstArg, this.secondArg);
    }

    /**
     * Kind 17 uses the Functions bi-predicate type. Every other kind uses the Failable one, and
     * both receive the two captured arguments.
     */
    @Override // org.apache.commons.lang3.function.FailableBooleanSupplier
    public boolean getAsBoolean() {
        switch (this.kind) {
            case 17:
                return Functions.d((Functions.FailableBiPredicate) this.receiver, this.firstArg, this.secondArg);
            default:
                return Failable.j((FailableBiPredicate) this.receiver, this.firstArg, this.secondArg);
        }
    }

    /**
     * Ignores kind and forwards the captured review object, review manager and completion function
     * to launchReviewFlow, together with the finished task.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        MyReviewManager.launchReviewFlow((com.google.android.play.core.review.b_2) this.receiver, (MyReviewManager) this.firstArg, (Function0) this.secondArg, task);
    }

    /**
     * Each kind pairs a loader type with the ad type it reports paid values for. firstArg is the
     * ad, and secondArg is cast to String and passed on as the ad unit id. Kinds 0–5 and 18–22
     * have their own cases; every other value goes to z0_2 with a RewardedAd, so a wrong kind ends
     * in a ClassCastException instead of being ignored.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        Object adUnitId = this.secondArg;
        Object ad = this.firstArg;
        Object loader = this.receiver;
        switch (this.kind) {
            case 0:
                d1_2.a((d1_2) loader, (RewardedInterstitialAd) ad, (String) adUnitId, adValue);
                return;
            case 1:
                com.dortalor.sdk.ik_sdk.b0.f.a((com.dortalor.sdk.ik_sdk.b0.f) loader, (AppOpenAd) ad, (String) adUnitId, adValue);
                return;
            case 2:
                g0_2.a((g0_2) loader, (AdManagerInterstitialAd) ad, (String) adUnitId, adValue);
                return;
            case 3:
                com.dortalor.sdk.ik_sdk.b0.l_2.a((com.dortalor.sdk.ik_sdk.b0.l_2) loader, (AdManagerAdView) ad, (String) adUnitId, adValue);
                return;
            case 4:
                s_2.a((s_2) loader, (AdManagerAdView) ad, (String) adUnitId, adValue);
                return;
            case 5:
                x0_2.a((x0_2) loader, (RewardedAd) ad, (String) adUnitId, adValue);
                return;
            case 18:
                com.dortalor.sdk.ik_sdk.y.f.a((com.dortalor.sdk.ik_sdk.y.f) loader, (AppOpenAd) ad, (String) adUnitId, adValue);
                return;
            case 19:
                f1_2.a((f1_2) loader, (RewardedInterstitialAd) ad, (String) adUnitId, adValue);
                return;
            case 20:
                i0_2.a((i0_2) loader, (InterstitialAd) ad, (String) adUnitId, adValue);
                return;
            case 21:
                com.dortalor.sdk.ik_sdk.y.m_2.a((com.dortalor.sdk.ik_sdk.y.m_2) loader, (AdView) ad, (String) adUnitId, adValue);
                return;
            case 22:
                com.dortalor.sdk.ik_sdk.y.s_2.a((com.dortalor.sdk.ik_sdk.y.s_2) loader, (AdView) ad, (String) adUnitId, adValue);
                return;
            default:
                z0_2.a((z0_2) loader, (RewardedAd) ad, (String) adUnitId, adValue);
                return;
        }
    }

    /**
     * Casts the task result to ConfigContainer and forwards it with the captured task and
     * subscriber. A result of any other type throws a ClassCastException.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        ConfigContainer configContainer = (ConfigContainer) result;
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.receiver, (Task) this.firstArg, (RolloutsStateSubscriber) this.secondArg, configContainer);
    }

    /**
     * Ignores kind and passes the captured bi-consumer and its two arguments to Functions.f.
     */
    @Override // org.apache.commons.lang3.Functions.FailableRunnable
    public void run() {
        Functions.f((Functions.FailableBiConsumer) this.receiver, this.firstArg, this.secondArg);
    }
}
