/*
 * Holds one shared executor, created at class load from a thread factory named GAC_Transform.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class TransformExecutor
{
    private static final ExecutorService executor = ExecutorFactory.getInstance()
            .newExecutor(new NamedThreadFactory("GAC_Transform"), 1);
    
    public static ExecutorService getExecutor() {
        return TransformExecutor.executor;
    }
}
