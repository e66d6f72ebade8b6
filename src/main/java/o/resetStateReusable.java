/*
 * An Executor that runs each command on the Android main thread by posting it to a Handler tied to
 * the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class resetStateReusable implements Executor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        this.mainHandler.post(command);
    }
}
