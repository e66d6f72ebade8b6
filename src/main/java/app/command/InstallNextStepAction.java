/*
 * Signals PERFORM_NEXT to the installation handler's completion listener. Unlike the error path,
 * it posts nothing to the main thread and passes nothing to the response callback.
 */
package app.command;

import actions.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Reports the PERFORM_NEXT state.
public final class InstallNextStepAction extends Lambda<Unit> implements Function0<Unit> {
    public final InstallationResponseHandler this$0;
    
    public InstallNextStepAction(InstallationResponseHandler $receiver) {
        super(0);
        this.this$0 = $receiver;
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        this$0.commandCompleteListener.onStatus(Task.Status.PERFORM_NEXT);
        return Unit.INSTANCE;
    }
}
