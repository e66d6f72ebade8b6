/*
 * Supplier that yields a Boolean by passing the provider's current ParallelismSource to
 * MessagingActivityModule.a.
 */
package o;

import zendesk.classic.messaging.MessagingActivityModule;

public final class ParallelismCheck implements ValueSupplier {
    private final ValueProvider<ParallelismSource> provider;

    @Override
    public Object get() {
        // The generic get returns the boxed result of getValue.
        return getValue();
    }

    public ParallelismCheck(ValueProvider<ParallelismSource> provider) {
        this.provider = provider;
    }

    public Boolean getValue() {
        // Boolean get created via Autoboxing
        return evaluate(provider.get());
    }

    public static ParallelismCheck of(ValueProvider<ParallelismSource> provider) {
        return new ParallelismCheck(provider);
    }

    public static boolean evaluate(Object obj) {
        // The argument is cast, so an object that is not a ParallelismSource throws
        // ClassCastException.
        return MessagingActivityModule.a((ParallelismSource)obj);
    }
}
