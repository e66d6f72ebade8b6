package app.command;

import actions.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.PlatformUtils;

// Reports the PERFORM_NEXT state.
public final class PerformNextStepAction extends PlatformUtils implements Function0 {
    public final CommandResponseHandler this$0;
    
    public PerformNextStepAction(CommandResponseHandler $receiver) {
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
