/*
 * Handles an installation error in two stages. The handler's completion listener gets ERROR on
 * whatever thread runs invoke, and the report to the response callback is deferred by posting an
 * InstallErrorNotifier to the main thread.
 */
package app.command;

import actions.Task;

import com.welsavel.ignite.cl.aidl.internal.models.AIDLInstallationError;

import app.annotation.MainThreadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Reports the ERROR state, then posts the error to the callback.
public final class InstallErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final InstallationResponseHandler this$0;
    public final AIDLInstallationError $error;
    
    public InstallErrorAction(InstallationResponseHandler $receiver, AIDLInstallationError $error) {
        super(0);
        this.this$0 = $receiver;
        this.$error = $error;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        // This runs before the notifier is even built, so ERROR always reaches the listener before
        // the callback receives the error.
        this$0.commandCompleteListener.onStatus(Task.Status.ERROR);
        AIDLInstallationError error = this.$error;
        MainThreadKt.postToMainThread(new InstallErrorNotifier(this$0, error));
        return Unit.INSTANCE;
    }
}
