/*
 * Keeps one shared manager that links app state changes to a remote-data repository through the
 * current RemoteDataStatus. Listeners are held as weak references in a set guarded by its own
 * lock, and references whose listener has been collected are removed while notifying. A foreground
 * event, or a pending status change on any other event, refreshes the status, tells the listeners
 * and pushes data to the repository. Otherwise only a push or a fetch happens. While the gate
 * reports it is blocked, state changes do nothing beyond the superclass handling.
 */
package app;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class RemoteDataManager extends AppStateObserver {

    private static final RemoteDataManager instance;
    private Future loadFuture;
    private final Set<WeakReference<RemoteDataListener>> listeners;
    private final RemoteDataRepository repository;
    private RemoteDataStatus status;
    private final UpdateGate gate;

    static {
        instance = new RemoteDataManager();
    }

    public RemoteDataManager(RemoteDataRepository remoteDataRepository, RemoteDataStatus remoteDataStatus, UpdateGate updateGate) {
        listeners = new HashSet<WeakReference<RemoteDataListener>>();
        repository = remoteDataRepository;
        status = remoteDataStatus;
        gate = updateGate;
        // Registration starts inside the constructor, so the static instance is observing as soon
        // as the class is loaded.
        startObserving();
    }

    private RemoteDataManager() {
        this(RemoteDataRepository.getInstance(), RemoteDataStatus.current(), UpdateGate.getInstance());
    }

    public static RemoteDataManager getInstance() {
        return instance;
    }

    public final RemoteDataStatus getStatus() {
        return status;
    }

    public void startLoading(Context ctx) {
        // Copies the status as it is now. A later refresh of the field in notifyListeners does not
        // affect this load.
        RemoteDataStatus status = this.status;
        this.loadFuture = Executors.newSingleThreadExecutor().submit(() -> {
            repository.loadCache(ctx);
            // The cached data is loaded first, and the snapshot is applied only when the status
            // reports it is available.
            if(status.isAvailable()) {
            	repository.applyUpdate(status.getSnapshot(), AppState.FOREGROUND);
            }
        });
    }



    // app.AppStateObserver
    @Override
    public void onAppStateChanged(AppState type) {
        // The superclass sees every event, even when the gate is blocked.
        super.onAppStateChanged(type);
        if(this.gate.isBlocked()) {
        	return;
        }
        if(type == AppState.FOREGROUND) {
        	notifyListeners(type);
        }
        else if(!this.tryApplyStatus()) {
            this.dispatchOrRead(type);
        }
    }

    public boolean tryApplyStatus() {
        if(this.status.hasPendingChange()) {
        	// Passes the gate's last recorded state, not the state that triggered this call.
        	this.notifyListeners(gate.getLastState());
            return true;
        }
        return false;
    }

    public void notifyListeners(AppState type) {
        synchronized(this.listeners) {
            // Reloads the status before notifying, so every listener receives the same fresh
            // value.
            status = RemoteDataStatus.current();
            Iterator<WeakReference<RemoteDataListener>> iter = this.listeners.iterator();
            while(iter.hasNext()) {
                RemoteDataListener listener = iter.next().get();
                if(listener != null) {
                	listener.onStatusChanged(this.status);
                    continue;
                }
                // Removes through the iterator, which deletes collected references during the loop
                // without a ConcurrentModificationException.
                iter.remove();
            }
        }
        // Runs outside the listener lock. When the status is available, the repository gets two
        // applyUpdate calls, first with the snapshot and then with the status. When it is not
        // available, it only fetches.
        this.dispatch(type);
        this.dispatchOrRead(type);
    }



    /**
     * Same repository step as notifyListeners for the foreground state, but without reloading the
     * status or telling any listener.
     */
    public void refresh() {
        this.dispatch(AppState.FOREGROUND);
        this.dispatchOrRead(AppState.FOREGROUND);
    }

    /**
     * WeakReference keeps identity equality, so removeListener works only with the same reference
     * object that was added here.
     */
    public void addListener(WeakReference<RemoteDataListener> listener) {
        synchronized(this.listeners) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(WeakReference<RemoteDataListener> listener) {
        synchronized(this.listeners) {
        	this.listeners.remove(listener);
        }
    }

    private void dispatch(AppState bump) {
        if(this.status.isAvailable()) {
        	this.repository.applyUpdate(status.getSnapshot(), bump);
        }
    }

    /**
     * Used on every path that should either apply data or request it. An unavailable status leads
     * to a repository fetch instead.
     */
    private void dispatchOrRead(AppState bump) {
        if(this.status.isAvailable()) {
            this.repository.applyUpdate(status, bump);
        }
        else {
        	this.repository.fetch();
        }
    }
}
