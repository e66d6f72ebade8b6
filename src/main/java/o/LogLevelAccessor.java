package o;

/**
 * Log level setters that have no effect.
 */
public class LogLevelAccessor {
    /**
     * All three setters ignore their argument.
     */
    public static void setLogLevelDebug(int i){}

    public static void setLogLevelInfo(int i){}

    public static void setLogLevelError(int i){}
}
