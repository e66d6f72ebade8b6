/*
 * Logger handle that binds a target logger, a level and two flags, so callers pass only a message
 * and up to three arguments. Every overload goes through the same seven-argument `log` call and
 * fills any argument that is not given with null.
 */
package o;

public final class _serializeAsString {
    final _isShapeWrittenUsingIndex logger;
    /**
     * These three values are fixed at construction and passed with every call.
     */
    private final int level;
    private final boolean enabled;
    private final boolean verbose;

    _serializeAsString(_isShapeWrittenUsingIndex logger, int level, boolean enabled, boolean verbose) {
        this.logger = logger;
        this.level = level;
        this.enabled = enabled;
        this.verbose = verbose;
    }

    public final void log(String str, Object obj, Object obj2, Object obj3) {
        this.logger.log(this.level, this.enabled, this.verbose, str, obj, obj2, obj3);
    }

    public final void log(String str) {
        this.logger.log(this.level, this.enabled, this.verbose, str, null, null, null);
    }

    public final void log(String str, Object obj, Object obj2) {
        this.logger.log(this.level, this.enabled, this.verbose, str, obj, obj2, null);
    }

    public final void log(String str, Object obj) {
        this.logger.log(this.level, this.enabled, this.verbose, str, obj, null, null);
    }
}
