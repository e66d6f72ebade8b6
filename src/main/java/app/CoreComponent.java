/*
 * Interface exposing shared services: task runner, executor supplier, concurrency settings, key
 * provider, Android Resources and config handler; its Builder takes a Context, shutdown hooks and
 * a TaskRunner, and its getDispatcher returns a CoreComponent.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public interface CoreComponent {
     TaskRunner getTask();

     ExecutorSupplier getDispatcher();

     ConcurrencySettings getParallelism();

     KeyProvider getKeyProvider();

     Resources getResources();

     ConfigHandler getEventLoop();

    interface Builder {
        CoreComponent getDispatcher();

        Builder withContext(Context context);

        Builder withShutdowns(List<ShutdownHook> shutdowns);

        Builder withTask( TaskRunner subTask);
    }
}
