/*
 * Stateless provider of a MessagingDependency taken from MessagingActivityModule and passed
 * through ProvisionChecks.checkProvided. get, provide and the static method all reach that same
 * call.
 */
package o;

import zendesk.classic.messaging.MessagingActivityModule;

public final class DispatchedCoroutine implements TRInitPayloadCompanion {
    @Override
    public Object get() {
        return provide();
    }

    public MessagingDependency provide() {
        return createMessagingDependency();
    }

    public static DispatchedCoroutine getInstance() {
        return Holder.instance;
    }

    public static MessagingDependency createMessagingDependency() {
        return ProvisionChecks.checkProvided(MessagingActivityModule.IconCompatParcelizer());
    }

    /**
     * The JVM initializes this holder, and so the shared instance, only when getInstance first
     * reads it.
     */
    static final class Holder {
        private static final DispatchedCoroutine instance = new DispatchedCoroutine();
    }
}
