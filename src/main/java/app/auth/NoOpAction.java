package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.PlatformUtils;

/**
 * Does nothing and returns Unit; share INSTANCE instead of creating new instances.
 */
public final class NoOpAction extends PlatformUtils implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
