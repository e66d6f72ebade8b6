package app.command;

import app.auth.SessionAuthCommand.DefaultSessionCallback;

import ignite.aidl.IgniteServiceCallback;

public abstract class CallbackAdapter extends IgniteServiceCallback.Stub {
    
    public CallbackAdapter() {
        super();
    }
    
    /**
     * Handle result of the command in the derived class.
     *
     * @param result Result of the command
     */
    public abstract void handleResult(DefaultSessionCallback result);
    
    /**
     * These three are final and empty, so subclasses cannot react to log, start or stop events and
     * only handleResult is left to them.
     */
    @java.lang.Override()
    public final void onProgress(java.lang.String msg) {
    }
    
    @java.lang.Override()
    public final void onStart(java.lang.String msg) {
    }
    
    @java.lang.Override()
    public final void onStop(java.lang.String msg) {
    }
}
