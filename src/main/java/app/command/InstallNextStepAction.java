package app.command;

import actions.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.PlatformUtils;

// Reports the PERFORM_NEXT state.
public final class InstallNextStepAction extends PlatformUtils implements Function0 {
    public final InstallationResponseHandler this$0;
    
    public InstallNextStepAction(InstallationResponseHandler $receiver) {
        super(0);
        this.this$0 = $receiver;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // This only reports the state. Nothing reaches the response callback here, unlike the
        // error path.
        this$0.stateObserver.onStateChanged(Task.State.PERFORM_NEXT);
        return Unit.INSTANCE;
    }
}
