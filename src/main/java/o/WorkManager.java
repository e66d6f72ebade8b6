/*
 * Entry point for scheduling work. The static methods delegate to WorkManagerImpl, and the
 * single-request enqueue wraps its argument in a one-element list, so implementations handle only
 * the list form.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class WorkManager {
    public static WorkManager getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    public static void initialize(Context context, Configuration configuration) {
        WorkManagerImpl.initialize(context, configuration);
    }

    public final State enqueue(WorkRequest flow) {
        // Collections.singletonList is immutable, so an implementation must not modify the list it
        // receives.
        return enqueue(Collections.singletonList(flow));
    }

    public abstract State enqueue(List<? extends WorkRequest> list);
}
