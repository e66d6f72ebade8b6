/*
 * Models a user's registration status together with user id, name, device id, session id and two
 * timestamps. The is* predicates compare the current status. Each transition method copies every
 * field through toBuilder, overrides only the fields it names, and builds a new instance.
 * builder() seeds the status ATTEMPT_MIGRATION with both timestamps at 0, and the concrete builder
 * comes from UserStateImpl.
 */
package o;

// Immutable registration state; every change returns a copy built through toBuilder().
public abstract class UserState {

    public abstract String getUserId();
    public abstract Registration.Status getStatus();
    public abstract String getName();
    public abstract String getDeviceId();
    public abstract String getSessionId();
    public abstract long getUpdatedAt();
    public abstract long getCreatedAt();

    public abstract UserStateBuilder toBuilder();

    /**
     * Built once at class load from builder(), so its status is ATTEMPT_MIGRATION: both
     * isPendingMigration and isAttemptMigration return true for it.
     */
    public static UserState DEFAULT = UserState.builder().build();

    public boolean isRegistered() {
        return getStatus() == Registration.Status.REGISTERED;
    }

    public boolean isRegisterError() {
        return getStatus() == Registration.Status.REGISTER_ERROR;
    }

    public boolean isUnregistered() {
        return getStatus() == Registration.Status.UNREGISTERED;
    }

    /**
     * True for two statuses. A state returned by markNotGenerated still counts as pending, and
     * only isAttemptMigration tells NOT_GENERATED and ATTEMPT_MIGRATION apart.
     */
    public boolean isPendingMigration() {
        return getStatus() == Registration.Status.NOT_GENERATED
                || getStatus() == Registration.Status.ATTEMPT_MIGRATION;
    }

    public boolean isAttemptMigration() {
        return getStatus() == Registration.Status.ATTEMPT_MIGRATION;
    }

    /**
     * Only userId and status change; name, session and timestamps carry over from the current
     * state.
     */
    public UserState unregister(String userId) {
        return toBuilder()
                .setUserId(userId)
                .setStatus(Registration.Status.UNREGISTERED)
                .build();
    }

    /**
     * Note the parameter order: createdAt comes before sessionId and updatedAt is last, so the two
     * long arguments are easy to swap.
     */
    public UserState register(String userId, String name,
                                                    long createdAt, String sessionId, long updatedAt) {
        return toBuilder()
                .setUserId(userId)
                .setStatus(Registration.Status.REGISTERED)
                .setSessionId(sessionId)
                .setName(name)
                .setUpdatedAt(updatedAt)
                .setCreatedAt(createdAt)
                .build();
    }

    /**
     * Sets the device id and error status; userId, name and session are kept unchanged.
     */
    public UserState registerError(String deviceId) {
        return toBuilder()
                .setDeviceId(deviceId)
                .setStatus(Registration.Status.REGISTER_ERROR)
                .build();
    }

    public UserState markNotGenerated() {
        return toBuilder()
                .setStatus(Registration.Status.NOT_GENERATED)
                .build();
    }

    public UserState withSession(String sessionId, long updatedAt, long createdAt) {
        return toBuilder()
                .setSessionId(sessionId)
                .setUpdatedAt(updatedAt)
                .setCreatedAt(createdAt)
                .build();
    }

    /**
     * Clears only the session id. Status and timestamps are kept, so a registered state still
     * reports isRegistered.
     */
    public UserState clearSession() {
        return toBuilder()
                .setSessionId(null)
                .build();
    }

    /**
     * These defaults are applied before any caller's setters, so explicit values set afterwards
     * override them.
     */
    public static UserStateBuilder builder() {
        return new UserStateImpl.Builder()
                .setCreatedAt(0L)
                .setStatus(Registration.Status.ATTEMPT_MIGRATION)
                .setUpdatedAt(0L);
    }

    public abstract static class UserStateBuilder {

        public abstract UserState build();
        public abstract UserStateBuilder setUserId(String userId);
        public abstract UserStateBuilder setStatus(Registration.Status status);
        public abstract UserStateBuilder setName(String name);
        public abstract UserStateBuilder setDeviceId(String deviceId);
        public abstract UserStateBuilder setCreatedAt(long createdAt);
        public abstract UserStateBuilder setSessionId(String sessionId);
        public abstract UserStateBuilder setUpdatedAt(long updatedAt);
    }
}
