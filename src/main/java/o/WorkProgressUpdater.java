/*
 * Holds a WorkManager database and a task executor for handling progress updates, with a log tag
 * built once from the name WorkProgressUpdater. The constructor only stores both references.
 */
package o;

public class WorkProgressUpdater implements ProgressUpdateHandler
{
    static final String TAG;
    final androidx.work.impl.WorkDatabase database;
    final WorkTaskExecutor taskExecutor;
    
    static {
        TAG = LogTags.forName("WorkProgressUpdater");
    }
    
    public WorkProgressUpdater(final androidx.work.impl.WorkDatabase database, final WorkTaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
