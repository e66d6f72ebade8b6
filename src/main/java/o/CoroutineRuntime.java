/*
 * Gives access to a coroutine runtime's debug info, executor, shutdown hooks and jobs.
 */
package o;

import java.util.List;

public interface CoroutineRuntime {
    DebugInfo getDebugInfo();

    DefaultExecutor getExecutor();

    List<Shutdown.Hook> getHandlers();

    List<Job> getJobs();
}
