package app;

import android.os.IInterface;

/**
 * Binder interface that adds start and stop callbacks.
 */
public interface ServiceBinder extends IInterface {
    void onStart();

    void onStop();
}
