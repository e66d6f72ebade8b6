/*
 * A shared Function0 that returns Unit without doing anything.
 */
package app.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Action that does nothing.
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * It holds no state, so this one instance serves every use.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();
    
    public NoOpAction() {
        super(0);
    }
    
    @java.lang.Override()
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
