/*
 * Moves persisted events for a transport context to its backend and records the outcome. upload
 * runs on the executor: it cleans up the event store, reschedules when no network is connected,
 * and otherwise calls uploadBatches. uploadBatches loads batches and sends them until the store
 * reports none pending. Every event-store and metrics-store access goes through the
 * SynchronizationGuard's critical sections. The scheduler is given attemptNumber plus one whenever
 * an upload is deferred or fails transiently.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Uploader {

    private final Executor executor;
    private final EventStore eventStore;
    private final WorkScheduler scheduler;
    private final Clock backoffDelay;
    private final BackendRegistry backendRegistry;
    private final SynchronizationGuard synchronizer;
    private final Context context;
    private final Clock versionInfo;
    private final MetricsStore config;

    @Injectable
    public Uploader(
            Context context,
            BackendRegistry backendRegistry,
            EventStore eventStore,
            WorkScheduler workScheduler,
            Executor executor,
            SynchronizationGuard synchronizer,
            Clock backoffDelay,
            Clock versionInfo,
            MetricsStore config) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = workScheduler;
        this.executor = executor;
        this.synchronizer = synchronizer;
        this.backoffDelay = backoffDelay;
        this.versionInfo = versionInfo;
        this.config = config;
    }

    /**
     * False when there is no active network or it is not connected; getActiveNetworkInfo can
     * return null.
     */
    boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Uploads pending events on the executor, rescheduling when no network is available.
     */
    public void upload(TransportContext transportContext, int attemptNumber, Runnable callback) {
        executor.execute(
                () -> {
                    try {
                        // Cleanup happens before the network check, so it also runs when the
                        // upload is deferred.
                        synchronizer.runCriticalSection(
                                eventStore::cleanUp);
                        if (!isNetworkAvailable()) {
                            // With no connection the next attempt is scheduled inside the guard
                            // and no batch is sent.
                            synchronizer.runCriticalSection(
                                    () -> {
                                        scheduler.schedule(transportContext, attemptNumber + 1);
                                        return null;
                                    });
                            return;
                        }
                        uploadBatches(transportContext, attemptNumber);
                    } catch (SynchronizationException e) {
                        scheduler.schedule(transportContext, attemptNumber + 1);
                    } finally {
                        // Runs on every path, including the early return when offline and the
                        // SynchronizationException case.
                        callback.run();
                    }
                });
    }

    /**
     * Sends pending batches to the backend until none are left, records the outcome in the
     * event store and updates the scheduler.
     */
    public BackendResponse uploadBatches(TransportContext transportContext, int attemptNumber) {
        // Null for an unknown backend name; batches are still loaded and then handled as a fatal
        // error.
        TransportBackend backend =
                backendRegistry.get(transportContext.getBackendName());
        // Returned as is when no batch gets sent, for example when nothing is pending.
        BackendResponse response = BackendResponse.ok(0);
        // Largest wait any OK response asked for during this call; it is added to the clock time
        // when last-modified is stored.
        long nextRequestWaitMillis = 0;

        while (synchronizer.runCriticalSection(
                () -> eventStore.hasPendingEventsFor(transportContext))) {
            Iterable<PersistedEvent> batch =
                    synchronizer.runCriticalSection(
                            () -> eventStore.loadBatch(transportContext));

            // An empty batch ends the call early and skips the final setLastModified.
            if (!batch.iterator().hasNext()) {
                return response;
            }

            if (backend == null) {
                Logging.debug(
                        "Uploader",
                        "Unknown backend for %s, deleting event batch for it...",
                        transportContext);
                // The fatal status falls through to addAll below and matches neither the OK nor
                // the INVALID_PAYLOAD branch.
                response = BackendResponse.fatalError();
            } else {
                List<EventInternal> requestEvents = new ArrayList<>();
                for (PersistedEvent element : batch) {
                    requestEvents.add(element.getEvent());
                }

                if (transportContext.shouldUploadClientHealthMetrics()) {
                    // Appends one client-metrics event, built by createRequest, after the batch's
                    // own events.
                    requestEvents.add(createRequest(backend));
                }

                response =
                        backend.send(
                                BackendRequest.newBuilder()
                                        .setEvents(requestEvents)
                                        .setExtras(transportContext.getExtras())
                                        .build());
            }

            // A transient error stops the loop: the batch is marked failed, last-modified becomes
            // now plus the wait collected so far, and a forced reschedule follows outside the
            // guard.
            if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
                // Copied into an effectively final local so the lambda can capture it.
                final long finalNextRequestWaitMillis = nextRequestWaitMillis;
                synchronizer.runCriticalSection(
                        () -> {
                            eventStore.recordFailure(batch);
                            eventStore.setLastModified(
                                    transportContext, backoffDelay.getTime() + finalNextRequestWaitMillis);
                            return null;
                        });
                scheduler.scheduleForced(
                        transportContext, attemptNumber + 1, true);
                return response;
            }

            // Runs for every non-transient status, including OK, INVALID_PAYLOAD and the fatal
            // error for an unknown backend.
            synchronizer.runCriticalSection(
                    () -> {
                        eventStore.addAll(batch);
                        return null;
                    });
            if (response.getStatus() == BackendResponse.Status.OK) {
                // For example, batches answering 1000 then 500 ms leave 1000, so the final backoff
                // uses the largest request.
                nextRequestWaitMillis =
                        Math.max(nextRequestWaitMillis, response.getNextRequestWaitMillis());

                if (transportContext.shouldUploadClientHealthMetrics()) {
                    synchronizer.runCriticalSection(
                            () -> {
                                config.close();
                                return null;
                            });
                }
            } else if (response.getStatus() == BackendResponse.Status.INVALID_PAYLOAD) {
                // Counts events per transport name; three events of "a" and one of "b" give {a=3,
                // b=1}, reported as one dropped record per name.
                Map<String, Integer> countMap = new HashMap<>();
                for (PersistedEvent element : batch) {
                    String transportName = element.getEvent().getTransportName();
                    if (!countMap.containsKey(transportName)) {
                        countMap.put(transportName, 1);
                    } else {
                        countMap.put(transportName, countMap.get(transportName) + 1);
                    }
                }
                synchronizer.runCriticalSection(
                        () -> {
                            for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
                                config.recordLogEventDropped(
                                        /* count= */ entry.getValue(),
                                        LogEventDropped.Reason.INVALID_PAYLOD,
                                        entry.getKey());
                            }
                            return null;
                        });
            }
        }

        final long finalNextRequestWaitMillis = nextRequestWaitMillis;
        // Reached only once hasPendingEventsFor returns false; stores clock time plus the largest
        // requested wait.
        synchronizer.runCriticalSection(
                () -> {
                    eventStore.setLastModified(
                            transportContext, backoffDelay.getTime() + finalNextRequestWaitMillis);
                    return null;
                });
        // Response for the last batch handled, or ok(0) when no batch was sent.
        return response;
    }

    /**
     * Builds a client-metrics event. Metrics loaded under the guard are serialized into a
     * proto-encoded payload and stamped with the backoffDelay clock as event time and the
     * versionInfo clock as uptime. The event is then passed through backend.decorate.
     */
    public EventInternal createRequest(TransportBackend backend) {
        ClientMetrics config = synchronizer.runCriticalSection(this.config::loadClientMetrics);
        return backend.decorate(
                EventInternal.builder()
                        .setEventMillis(backoffDelay.getTime())
                        .setUptimeMillis(versionInfo.getTime())
                        .setTransportName("GDT_CLIENT_METRICS")
                        .setEncodedPayload(
                                new EncodedPayload(
                                        Encoding.name("proto"), config.toByteArray()))
                        .build());
    }
}
