/*
 * Funnels analytics calls (events, user properties, consent, screen names, user ID) onto one
 * background worker thread as task objects, so they run one at a time in the order they were
 * submitted. Construction decides whether collection is allowed, picks the log tag and origin,
 * queues an initialization task and hooks activity lifecycle callbacks. Query methods block the
 * caller on a ResultWaiter until the queued task answers or a timeout passes. Tasks reach the
 * bridge's private state through the static accessors at the bottom. A measurement service that
 * those tasks set is also used directly for listener registration.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsBridge {
    /**
     * Tag for every Log call: the caller's tag only when canUseOrigin passes in the constructor,
     * otherwise "FA".
     */
    private final String logTag;
    private final String origin;
    protected final SessionIdProvider sessionIdProvider;
    protected final ExecutorService executor;
    /**
     * Sticky: handleError only ORs into it, so this class never clears it once it is set.
     */
    private boolean disabled;
    /**
     * Pairs of (caller listener, EventListenerProxy), guarded by synchronizing on the list itself.
     */
    private final List listeners;
    /**
     * Volatile because tasks on the worker thread set it while caller threads read it in
     * registerOnEventListener.
     */
    private volatile MeasurementService measurementService;
    private final EventStore eventStore;
    /**
     * Single process-wide bridge built by getInstance with double-checked locking; volatile so
     * other threads see a fully constructed object.
     */
    private static volatile AnalyticsBridge instance;

    protected AnalyticsBridge(Context context, String firebase, String origin, String firebaseOrigin, Bundle params) {
        this.logTag = firebase != null && canUseOrigin(origin, firebaseOrigin) ? firebase : "FA";
        this.sessionIdProvider = DefaultSessionIdProvider.getInstance();
        AnalyticsRuntime.initialize();
        // One thread and an unbounded queue: tasks never run concurrently and keep FIFO order, and
        // allowCoreThreadTimeOut lets that thread exit after 60 s idle and be recreated on the
        // next task.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new BridgeThreadFactory(this));
        threadPool.allowCoreThreadTimeOut(true);
        // Wrapped so the pool settings can't be changed by casting the exposed executor back to
        // ThreadPoolExecutor.
        this.executor = Executors.unconfigurableExecutorService(threadPool);
        this.eventStore = new EventStore(this);
        this.listeners = new ArrayList();
        String app_id = null;
        try {
            // If this lookup throws IllegalStateException, it is treated as having no app id.
            app_id = StringResources.getString(context, "google_app_id", ResourcePackage.resolve(context));
        } catch (IllegalStateException ignored) {
        }
        // An app id without the Firebase Analytics class shuts collection off before any task is
        // queued or lifecycle callbacks are registered, leaving origin null.
        if (app_id != null && !isFirebaseAnalyticsPresent()) {
            this.origin = null;
            this.disabled = true;
            Log.w(logTag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        }
        // Worked cases: origin "x" with a null firebaseOrigin fails the check, falls back to "fa"
        // and hits the XOR warning; both set while Firebase Analytics is on the classpath also
        // falls back, with the verbose message; both null falls back silently.
        if (!canUseOrigin(origin, firebaseOrigin)) {
            this.origin = "fa";
            if (origin != null && firebaseOrigin != null) {
                Log.v(logTag, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
            } else if ((origin == null) ^ (firebaseOrigin == null)) {
                Log.w(logTag, "Specified origin or custom app id is null. Both parameters will be ignored.");
            }
        } else {
            this.origin = origin;
        }
        // Queued first, so initialization runs before any task enqueued by later calls.
        this.enqueue(new InitializeTask(this, origin, firebaseOrigin, context, params));
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.w(logTag, "Unable to register lifecycle notifications. Application null.");
            return;
        }
        application.registerActivityLifecycleCallbacks(new BridgeLifecycleCallbacks(this));
    }



    private final void enqueue(BridgeTask properties) {
        this.executor.execute(properties);
    }

    private final void logInternal(String name, String origin, Bundle params, boolean user, boolean param, Long timestamp) {
        this.enqueue(new LogEventTask(this, timestamp, name, origin, params, user, param));
    }

    /**
     * Arguments go in order to the constructor's tag, origin, second origin and bundle parameters
     * and only matter on the first call; later calls return the existing instance unchanged.
     */
    public static AnalyticsBridge getInstance(Context context, String origin, String name, String params, Bundle timestamp) {
        Checks.notNull(context);
        if (instance == null) {
            synchronized (AnalyticsBridge.class) {
                if (instance == null) {
                    instance = new AnalyticsBridge(context, origin, name, params, timestamp);
                }
            }
        }
        return instance;
    }

    /**
     * Fatal errors disable collection and only log; non-fatal ones log a warning and, when
     * dispatch is true, also queue a report through logWithLevel.
     */
    final void handleError(Exception e, boolean isFatal, boolean dispatch) {
        this.disabled |= isFatal;
        if (isFatal) {
            Log.w(logTag, "Data collection startup failed. No data will be collected.", e);
            return;
        }
        if (dispatch) {
            this.logWithLevel(5, "Error with data collection. Data lost.", e, null, null);
        }
        Log.w(logTag, "Error with data collection. Data lost.", e);
    }

    /**
     * True only when both strings are non-null and the Firebase Analytics class is absent.
     */
    final boolean canUseOrigin(String name, String params) {
        return params != null && name != null && !this.isFirebaseAnalyticsPresent();
    }

    public final String getAppInstanceId() {
        ResultWaiter waiter = new ResultWaiter();
        this.enqueue(new GetAppInstanceIdTask(this, waiter));
        // Blocks the caller up to 120000 ms; because the pool has one thread, calling this from a
        // task on that thread waits the full timeout, since the queued task can't start until the
        // current one ends.
        return waiter.awaitString(120000L);
    }

    public final List getUserProperties(String origin, String filter) {
        ResultWaiter waiter = new ResultWaiter();
        this.enqueue(new GetUserPropertiesTask(this, origin, filter, waiter));
        // Waits at most 5 s; if the cast helper yields null, an empty list is returned instead of
        // null.
        List properties = (List) ResultWaiter.castBundleValue(waiter.awaitBundle(5000), List.class);
        if(properties != null) {
            return properties;
        }
        return Collections.<String>emptyList();
    }

    protected final MeasurementService loadDynamiteService(Context context, boolean flag) {
        try {
            return MeasurementServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.a, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException e) {
            // A load failure counts as fatal, so the bridge disables itself and the caller gets
            // null.
            this.handleError(e, true, false);
            return null;
        }
    }

    public final void logWithLevel(int level, String message, Object first, Object second, Object third) {
        this.enqueue(new LogWithLevelTask(this, false, 5, message, first, null, null));
    }

    public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        this.enqueue(new SetCurrentScreenTask(this, activity, screenName, screenClass));
    }

    public final void setUserId(String id) {
        this.enqueue(new SetUserIdTask(this, id));
    }

    public final void setMeasurementEnabled(boolean enabled) {
        this.enqueue(new SetMeasurementEnabledTask(this, enabled));
    }

    public final int getMaxUserProperties(String origin) {
        ResultWaiter task = new ResultWaiter();
        this.enqueue(new GetMaxUserPropertiesTask(this, origin, task));
        Integer result = (Integer) ResultWaiter.castBundleValue(task.awaitBundle(10000), Integer.class);
        // Falls back to 25 when no Integer arrives within 10 s.
        if (result == null) {
            return 25;
        }
        return result;
    }

    public final Map getAllUserProperties(String name, String origin, boolean enabled) {
        ResultWaiter task = new ResultWaiter();
        this.enqueue(new GetAllUserPropertiesTask(this, name, origin, enabled, task));
        Bundle result = task.awaitBundle(5000);
        // A null or empty bundle gives an immutable empty map.
        if (result == null || result.size() == 0) {
            return Collections.emptyMap();
        }
        Map properties = new HashMap(result.size());
        Iterator iterator = result.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            Object value = result.get(key);
            // Only Double, Long and String values are copied; for example {a=1L, b=true} yields
            // {a=1}.
            if(!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                continue;
            }
            properties.put(key, value);
        }
        return properties;
    }

    public final void setUserProperty(String name, String origin, Object value, boolean bundle) {
        this.enqueue(new SetUserPropertyTask(this, name, origin, value, bundle));
    }
    public final void setMinimumSessionDuration(long duration) {
        this.enqueue(new SetMinimumSessionDurationTask(this, duration));
    }

    protected final boolean isFirebaseAnalyticsPresent() {
        boolean present;
        try {
            // Passing false looks the class up without running its static initializers, searching
            // the bridge's own class loader.
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, this.getClass().getClassLoader());
            present = true;
        } catch (ClassNotFoundException e) {
            present = false;
        }
        return present;
    }


    public final void setConsentDefaults(Bundle params) {
        this.enqueue(new SetConsentDefaultsTask(this, params));
    }

    public final void setConsent(Bundle consent) {
        this.enqueue(new SetConsentTask(this, consent));
    }


    public final void setDefaultEventParameters(Bundle params) {
        this.enqueue(new SetDefaultEventParametersTask(this, params));
    }

    public final void logEventWithOrigin(String origin, String name, Bundle params) {
        this.enqueue(new LogEventWithOriginTask(this, origin, name, params));
    }

    public final void logEvent(String name, Bundle params) {
        // Passes a null first argument and the name second to logInternal, with flags false and
        // true and no timestamp.
        this.logInternal(null, name, params, false, true, null);
    }

    public final void logEventWithSource(String origin, String name, Bundle params) {
        // Like logEvent but forwards the origin as the first argument and sets the first flag to
        // true.
        this.logInternal(origin, name, params, true, true, null);
    }

    public final void resetData() {
        this.enqueue(new ResetDataTask(this));
    }

    public final Long getSessionId() {
        ResultWaiter waiter = new ResultWaiter();
        this.enqueue(new GetSessionIdTask(this, waiter));
        return waiter.awaitLong(120000);
    }

    public final void setAdPersonalization(Boolean enabled) {
        this.enqueue(new SetAdPersonalizationTask(this, enabled));
    }


    public final void registerOnEventListener(EventCallback listener) {
        Checks.notNull(listener);
        EventListenerProxy serviceListener;
        synchronized (this.listeners) {
            // Duplicate check by equals on the caller's listener, done under the list lock so two
            // threads can't add the same one.
            for (int i = 0; i < this.listeners.size(); i++) {
                if (listener.equals(((Pair) this.listeners.get(i)).first)) {
                    Log.w(logTag, "OnEventListener already registered.");
                    return;
                }
            }
            // The proxy is stored with the listener, so this same proxy object is what the service
            // receives.
            serviceListener = new EventListenerProxy(listener);
            this.listeners.add(new Pair(listener, serviceListener));
        }
        // Outside the lock: if the service is already loaded, registration is tried directly on
        // the calling thread instead of waiting on the queue.
        if (this.measurementService != null) {
            try {
                this.measurementService.registerOnMeasurementEventListener(serviceListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(this.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.enqueue(new RegisterListenerTask(this, serviceListener));
    }

    public final EventStore getEventStore() {
        return this.eventStore;
    }

    /**
     * Package-level accessors let task classes use the bridge's private members.
     */
    static void enqueueTask(AnalyticsBridge bridge, BridgeTask task) {
        bridge.enqueue(task);
    }

    static void setMeasurementService(AnalyticsBridge bridge, MeasurementService service) {
        bridge.measurementService = service;
    }

    static String getLogTag(AnalyticsBridge bridge) {
        return bridge.logTag;
    }

    static MeasurementService getMeasurementService(AnalyticsBridge bridge) {
        return bridge.measurementService;
    }

    static boolean isDisabled(AnalyticsBridge bridge) {
        return bridge.disabled;
    }
}
