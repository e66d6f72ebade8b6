package app;

import android.os.Process;

public abstract class BackgroundTask implements Runnable
{
    @Override
    public final void run() {
        // Lower the priority of the running thread to background level before doing the work
        Process.setThreadPriority(10);
        this.execute();
    }
    
    /**
     * Called only from run, after the thread's priority has been lowered.
     */
    protected abstract void execute();
}
