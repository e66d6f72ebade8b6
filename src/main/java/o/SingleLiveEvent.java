/*
 * LiveData that delivers each setValue once. setValue raises a shared pending flag, and every
 * observer is wrapped so that it reports a value only if it clears that flag first.
 */
package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    SingleLiveEvent() {
        super();
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // With several observers, only the first wrapper to run clears the flag, so this only logs
        // a warning.
        if (hasActiveObservers()) {
            AppLog.log("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // A re-delivery of the same value, such as when an owner becomes active again,
                // finds the flag already cleared and is skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }
}
