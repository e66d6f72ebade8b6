package app.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.PlatformUtils;

// Action that does nothing.
public final class NoOpAction extends PlatformUtils implements Function0 {
    /**
     * This is one shared instance, since invoke keeps no state and has no side effects.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();
    
    public NoOpAction() {
        super(0);
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        return Unit.INSTANCE;
    }
}
