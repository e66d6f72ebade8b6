/*
 * Static accessor returning the COROUTINE_SUSPENDED marker held by getWhite.
 */
package o;

public class TRConfigurationViewserializer extends getAllowsTouchPassthrough {
    public static final Object getCoroutineSuspended() {
        return getWhite.COROUTINE_SUSPENDED;
    }
}
