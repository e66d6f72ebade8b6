/*
 * Runs a single handler-thread message loop that owns per-API client records, queues calls to them
 * and batches telemetry. Public methods and the static cancelAll only post numbered messages to
 * the handler, and handleMessage does the work, so map changes and record calls happen on the
 * looper thread. Each queued call carries the sign-out generation read when it was submitted.
 * cancelAll bumps that generation and puts a cancel message at the front of the queue, so sign-in
 * records are dropped before older calls are handled. Other classes reach the private state
 * through the static accessors at the end.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public class ApiManager implements Handler.Callback {
    /**
     * Delay before the per-key keep-alive retry (message 12): 10000 ms when message 1 carries
     * true, 300000 ms when it carries false or when message 6 finds the app not in the background.
     */
    private long keepAliveMillis;
    private final Context context;
    @NotOnlyInitialized
    private final Handler handler;
    /**
     * Keyed by ApiKey and readable from other threads through getClientRecord and the static
     * accessor, but entries are added and removed only inside handleMessage and its helpers.
     */
    private final Map<ApiKey, ClientRecord> clientRecords = new ConcurrentHashMap<>(5, 0.75f, 1);
    /**
     * Open telemetry batch, built by message 18 and sent and cleared by flushTelemetry; null when
     * no batch is pending.
     */
    private TelemetryData telemetryData = null;
    private ClientSettings clientSettings = null;
    /**
     * Scopes of the current clientSettings; changed only while holding LOCK.
     */
    private final Set<ApiKey> settingsKeys = new CompactSet<>();
    /**
     * Keys of records that reported shouldConnect when created or fetched; message 10 removes and
     * cancels exactly these records.
     */
    private final Set<ApiKey> signInKeys = new CompactSet<>();
    public static final Status SIGN_OUT_IN_PROGRESS = new Status(4, "Sign-out occurred while this API call was in progress.");
    private final AtomicInteger requestIdCounter = new AtomicInteger(1);
    /**
     * Bumped by cancelAll; a queued call whose captured value differs from the current one may be
     * failed instead of run.
     */
    private final AtomicInteger signOutGeneration = new AtomicInteger(0);
    private ClientSettingsHelper clientSettingsHelper;
    private final ApiRegistry apiRegistry;
    private boolean telemetryDisabled;
    private final ApiAvailability apiAvailability;
    private static final Status SIGN_IN_REQUIRED = new Status(4, "The user must be signed in to make this API call.");
    private static final Object LOCK = new Object();
    private static ApiManager instance;
    /**
     * Cleared at construction when ApiUtils.shouldDisable returns true; other classes read it
     * through isEnabled.
     */
    private volatile boolean enabled;

    private ApiManager(Context context, Looper looper, ApiRegistry registry) {
        this.keepAliveMillis = 10000L;
        this.telemetryDisabled = false;
        this.enabled = true;
        this.context = context;
        Handler handler = new LooperHandler(looper, this);
        this.handler = handler;
        this.apiRegistry = registry;
        this.apiAvailability = new ApiAvailability(registry);
        if (ApiUtils.shouldDisable(context)) {
            this.enabled = false;
        }
        // Lifecycle registration (message 6) is done on the handler thread, after construction,
        // rather than here.
        handler.sendMessage(handler.obtainMessage(6));
    }

    private final ClientSettingsHelper getClientSettingsHelper() {
        if (this.clientSettingsHelper == null) {
            // Created on first use and reused afterwards.
            this.clientSettingsHelper = HelperFactory.createHelper(this.context);
        }
        return this.clientSettingsHelper;
    }

    private final void flushTelemetry() {
        TelemetryData data = this.telemetryData;
        if (data != null) {
            // A batch is sent if its version is positive or telemetry is available, and it is
            // dropped either way, so a failed check discards the batch.
            if (data.getVersion() > 0 || isTelemetryAvailable()) {
                getClientSettingsHelper().logTelemetry(data);
            }
            this.telemetryData = null;
        }
    }

    @ResultIgnorabilityUnspecified
    public static ApiManager getInstance(Context context) {
        ApiManager manager;
        synchronized (LOCK) {
            if (instance == null) {
                Looper looper = WorkerThread.getInstance().getLooper();
                // Only the first call creates the instance, with the application context, the
                // shared worker looper and the registry singleton; later calls return that
                // instance whatever context they pass.
                instance = new ApiManager(context.getApplicationContext(), looper, ApiRegistry.getInstance());
            }
            manager = instance;
        }
        return manager;
    }

    public static void cancelAll() {
        synchronized (LOCK) {
            ApiManager current = instance;
            if (current != null) {
                // The increment happens before the message is posted, so any call submitted
                // earlier now carries a stale generation.
                current.signOutGeneration.incrementAndGet();
                Handler handler = current.handler;
                // Front of queue so the sign-in records are removed before already-queued calls
                // reach them.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

    @ResultIgnorabilityUnspecified
    private final ClientRecord getOrCreateRecord(ApiInstance apiInstance) {
        ApiKey key = apiInstance.getKey();
        ClientRecord clientRecord = this.clientRecords.get(key);
        if (clientRecord == null) {
            clientRecord = new ClientRecord(this, apiInstance);
            this.clientRecords.put(key, clientRecord);
        }
        // connect runs every time, even for an existing record; the key is remembered in
        // signInKeys only when shouldConnect is true.
        if (clientRecord.shouldConnect()) {
            this.signInKeys.add(key);
        }
        clientRecord.connect();
        return clientRecord;
    }

    private final void attachTimeout(TaskSource taskSource, int i, ApiInstance apiInstance) {
        // The request code selects the timeout: zero means none, and create may also return null,
        // which likewise attaches nothing.
        if (i != 0) {
            TimeoutMode timeoutMode = TimeoutMode.create(this, i, apiInstance.getKey());
            if (timeoutMode != null) {
                // handler::post makes the timeout listener run on the handler thread.
                taskSource.getTask().attachListener(this.handler::post, timeoutMode);
            }
        }
    }

    public final void submitRequest(ApiInstance apiInstance, int i, RequestInfo requestInfo, TaskSource taskSource, ListenerHolder listenerHolder) {
        attachTimeout(taskSource, requestInfo.getRequestCode(), apiInstance);
        ApiCallRequest apiCallRequest = new ApiCallRequest(i, requestInfo, taskSource, listenerHolder);
        Handler handler = this.handler;
        // Captures the current sign-out generation so message 4 can tell whether cancelAll ran in
        // between.
        handler.sendMessage(handler.obtainMessage(4, new PendingCall(apiCallRequest, this.signOutGeneration.get(), apiInstance)));
    }

    public final void submitRequest(ApiInstance apiInstance, int i, ApiMethods.Listener listener) {
        LegacyCallRequest legacyCallRequest = new LegacyCallRequest(i, listener);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new PendingCall(legacyCallRequest, this.signOutGeneration.get(), apiInstance)));
    }

    final boolean isTelemetryAvailable() {
        if (!this.telemetryDisabled) {
            TelemetryConfiguration configuration = ApiAvailabilityCache.getInstance().getSettings();
            if (configuration == null || configuration.isEnabled()) {
                // True only when the check yields -1 or 0; a disabled flag, or a configuration
                // that is present but not enabled, gives false without checking.
                int i = this.apiAvailability.checkAvailability(this.context, 203400000);
                return i == -1 || i == 0;
            }
        }
        return false;
    }

    public final void connectAll() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    public final void disconnect(ApiInstance apiInstance) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, apiInstance));
    }

    @ResultIgnorabilityUnspecified
    final boolean checkAvailability(ConnectionResult connectionResult, int i) {
        return this.apiRegistry.resolveError(this.context, connectionResult, i);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        ClientRecord clientRecord = null;
        switch (i) {
            case 1:
                // true gives 10000 ms and false 300000 ms; pending keep-alive messages are removed
                // and one is rescheduled for every current key with the new delay.
                this.keepAliveMillis = ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
                this.handler.removeMessages(12);
                for (ApiKey apiKey : this.clientRecords.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), this.keepAliveMillis);
                }
                return true;
            case 2:
                PendingRequests pendingRequests = (PendingRequests) message.obj;
                // A key gets a result at once if its record is connected or holds a connection
                // result; otherwise the request is handed to the record and a connect is started,
                // so the result comes later. A key with no record gets ConnectionResult(13) and
                // ends the loop, leaving later keys unhandled here.
                for (ApiKey apiKey2 : pendingRequests.getKeys()) {
                    ClientRecord clientRecord3 = this.clientRecords.get(apiKey2);
                    if (clientRecord3 == null) {
                        pendingRequests.setResult(apiKey2, new ConnectionResult(13), null);
                        break;
                    } else if (clientRecord3.isConnected()) {
                        pendingRequests.setResult(apiKey2, ConnectionResult.SUCCESS, clientRecord3.getClient().getConnectedApiName());
                    } else {
                        ConnectionResult connectionResult = clientRecord3.getConnectionResult();
                        if (connectionResult != null) {
                            pendingRequests.setResult(apiKey2, connectionResult, null);
                        } else {
                            clientRecord3.sendPending(pendingRequests);
                            clientRecord3.connect();
                        }
                    }
                }
                return true;
            case 3:
                for (ClientRecord clientRecord4 : this.clientRecords.values()) {
                    clientRecord4.resetConnection();
                    clientRecord4.connect();
                }
                return true;
            case 4:
            case 8:
            case 13:
                PendingCall pendingCall = (PendingCall) message.obj;
                // Creates the record on demand, which also starts its connection.
                ClientRecord clientRecord5 = this.clientRecords.get(pendingCall.instance.getKey());
                if (clientRecord5 == null) {
                    clientRecord5 = getOrCreateRecord(pendingCall.instance);
                }
                // Records that don't need sign-in always take the call. A sign-in record takes it
                // only if cancelAll has not run since submission: a call submitted at generation 0
                // that meets generation 1 fails with SIGN_OUT_IN_PROGRESS and the record is
                // cancelled.
                if (!clientRecord5.shouldConnect() || this.signOutGeneration.get() == pendingCall.generation) {
                    clientRecord5.addCall(pendingCall.call);
                    return true;
                }
                pendingCall.call.onFailure(SIGN_OUT_IN_PROGRESS);
                clientRecord5.cancel();
                return true;
            case 5:
                int i2 = message.arg1;
                ConnectionResult connectionResult2 = (ConnectionResult) message.obj;
                // arg1 holds the instance id passed to checkApi; records are scanned linearly for
                // a match.
                for (ClientRecord next : this.clientRecords.values()) {
                    if (next.getInstanceId() == i2) {
                        clientRecord = next;
                        break;
                    }
                }
                if (clientRecord != null) {
                    // Error code 13 yields a status with code 17 whose message combines the
                    // registry's error string and the original message; any other code gets the
                    // not-available status built from the API name.
                    if (connectionResult2.getErrorCode() == 13) {
                        Status status = new Status(17, "Error resolution was canceled by the user, original error message: " + this.apiRegistry.getErrorString(connectionResult2.getErrorCode()) + ": " + connectionResult2.getErrorMessage());
                        ClientRecord.failWithStatus(clientRecord, status);
                    } else {
                        Status status2 = createUnavailableStatus(ClientRecord.getKey(clientRecord), connectionResult2);
                        ClientRecord.failWithStatus(clientRecord, status2);
                    }
                } else {
                    Log.wtf("GoogleApiManager", "Could not find API instance " + i2 + " while trying to fail enqueued calls.", new Exception());
                }
                return true;
            case 6:
                // Only an Application context allows registration; otherwise keepAliveMillis stays
                // at 10000.
                if (this.context.getApplicationContext() instanceof Application) {
                    LifecycleHelper.register((Application) this.context.getApplicationContext());
                    LifecycleHelper.getLifecycle().addListener(new ForegroundListener(this));
                    if (!LifecycleHelper.getLifecycle().isInBackground(true)) {
                        this.keepAliveMillis = 300000L;
                    }
                }
                return true;
            case 7:
                getOrCreateRecord((ApiInstance) message.obj);
                return true;
            case 9:
                // message.obj is used directly as the map key; a key with no record is ignored
                // here, as in messages 11 and 12.
                if (this.clientRecords.containsKey(message.obj)) {
                    this.clientRecords.get(message.obj).onStop();
                }
                return true;
            case 10:
                // Drops and cancels every record that needed sign-in, then forgets all such keys;
                // other records stay.
                for (ApiKey apiKey3 : this.signInKeys) {
                    ClientRecord remove = this.clientRecords.remove(apiKey3);
                    if (remove != null) {
                        remove.cancel();
                    }
                }
                this.signInKeys.clear();
                return true;
            case 11:
                if (this.clientRecords.containsKey(message.obj)) {
                    this.clientRecords.get(message.obj).reconnect();
                }
                return true;
            case 12:
                // The keep-alive messages scheduled by message 1 end up here.
                if (this.clientRecords.containsKey(message.obj)) {
                    this.clientRecords.get(message.obj).retry();
                }
                return true;
            case 14:
                ApiStatusRequest apiStatusRequest = (ApiStatusRequest) message.obj;
                ApiKey key = apiStatusRequest.getKey();
                if (this.clientRecords.containsKey(key)) {
                    // Reports false when the key has no record.
                    boolean isReady = ClientRecord.isReady(this.clientRecords.get(key), false);
                    apiStatusRequest.getCallback().setResult(isReady);
                } else {
                    apiStatusRequest.getCallback().setResult(false);
                }
                return true;
            case 15:
                ClientCallback clientCallback = (ClientCallback) message.obj;
                if (this.clientRecords.containsKey(ClientCallback.getKey(clientCallback))) {
                    ClientRecord.onApiCallback(this.clientRecords.get(ClientCallback.getKey(clientCallback)), clientCallback);
                }
                return true;
            case 16:
                ClientCallback clientCallback2 = (ClientCallback) message.obj;
                if (this.clientRecords.containsKey(ClientCallback.getKey(clientCallback2))) {
                    ClientRecord.onApiCallbackRemoved(this.clientRecords.get(ClientCallback.getKey(clientCallback2)), clientCallback2);
                }
                return true;
            case 17:
                flushTelemetry();
                return true;
            case 18:
                TimedCall timedCall = (TimedCall) message.obj;
                // A zero timeout logs the single call at once without touching the open batch.
                if (timedCall.timeoutMillis == 0L) {
                    getClientSettingsHelper().logTelemetry(new TelemetryData(timedCall.requestCode, Arrays.asList(timedCall.call)));
                } else {
                    TelemetryData telemetryData = this.telemetryData;
                    if (telemetryData != null) {
                        List calls = telemetryData.getCalls();
                        // A batch with a different request code, or one already holding maxCalls
                        // calls, is flushed now and its pending timer removed; otherwise the call
                        // joins it. Example: maxCalls 3 and a batch of 3 calls for code 5; a new
                        // call for code 5 flushes it and starts a new batch.
                        if (telemetryData.getVersion() != timedCall.requestCode || (calls != null && calls.size() >= timedCall.maxCalls)) {
                            this.handler.removeMessages(17);
                            flushTelemetry();
                        } else {
                            this.telemetryData.addCall(timedCall.call);
                        }
                    }
                    // Reached with no batch or just after a flush: a new batch starts with this
                    // call and a flush is scheduled timeoutMillis later; joining calls don't reset
                    // that timer.
                    if (this.telemetryData == null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(timedCall.call);
                        this.telemetryData = new TelemetryData(timedCall.requestCode, arrayList);
                        Handler handler2 = this.handler;
                        handler2.sendMessageDelayed(handler2.obtainMessage(17), timedCall.timeoutMillis);
                    }
                }
                return true;
            case 19:
                this.telemetryDisabled = false;
                return true;
            // Returning false lets the Handler fall back to its own handleMessage.
            default:
                Log.w("GoogleApiManager", "Unknown message id: " + message.what);
                return false;
        }
    }

    public final int nextRequestId() {
        // Starts at 1 and is atomic, so concurrent callers get distinct ids.
        return this.requestIdCounter.getAndIncrement();
    }

    final void enqueueTimed(ApiCall apiCall, int i, long j, int i2) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(18, new TimedCall(apiCall, i, j, i2)));
    }

    public final void setClientSettings(ClientSettings clientSettings) {
        synchronized (LOCK) {
            // A different settings object replaces the key set, while the same object adds its
            // scopes to the existing set.
            if (this.clientSettings != clientSettings) {
                this.clientSettings = clientSettings;
                this.settingsKeys.clear();
            }
            this.settingsKeys.addAll(clientSettings.getScopes());
        }
    }

    final ClientRecord getClientRecord(ApiKey apiKey) {
        return this.clientRecords.get(apiKey);
    }

    public final void checkApi(ConnectionResult connectionResult, int i) {
        // When the registry can't resolve the error, message 5 fails the instance's queued calls,
        // with the instance id in arg1.
        if (!checkAvailability(connectionResult, i)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, i, 0, connectionResult));
        }
    }

    final void clearClientSettings(ClientSettings clientSettings) {
        synchronized (LOCK) {
            // Compared by identity, so only the currently installed settings object can clear the
            // keys.
            if (this.clientSettings == clientSettings) {
                this.clientSettings = null;
                this.settingsKeys.clear();
            }
        }
    }

    private static Status createUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        String apiName = apiKey.getApiName();
        String result = String.valueOf(connectionResult);
        return new Status(connectionResult, "API: " + apiName + " is not available on this device. Connection failed with: " + result);
    }

    // The flag argument is ignored; telemetry is always disabled here.
    static void setTelemetryDisabled(ApiManager manager, boolean z) {
        manager.telemetryDisabled = true;
    }

    /**
     * Returns the live set, which setClientSettings and clearClientSettings change while holding
     * the lock that getLock returns.
     */
    static Set getSettingsKeys(ApiManager manager) {
        return manager.settingsKeys;
    }

    static Map getClientRecords(ApiManager manager) {
        return manager.clientRecords;
    }

    static Object getLock() {
        return LOCK;
    }

    static ApiAvailability getApiAvailability(ApiManager manager) {
        return manager.apiAvailability;
    }

    static ClientSettings getClientSettings(ApiManager manager) {
        return manager.clientSettings;
    }

    static Status getUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        return createUnavailableStatus(apiKey, connectionResult);
    }

    static Status getSignInRequiredStatus() {
        return SIGN_IN_REQUIRED;
    }

    static ApiRegistry getApiRegistry(ApiManager manager) {
        return manager.apiRegistry;
    }

    static Handler getHandler(ApiManager manager) {
        return manager.handler;
    }

    static Context getContext(ApiManager manager) {
        return manager.context;
    }

    static long getKeepAliveMillis(ApiManager manager) {
        return manager.keepAliveMillis;
    }

    static boolean isEnabled(ApiManager manager) {
        return manager.enabled;
    }
}
