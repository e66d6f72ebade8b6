/*
 * Joins Function2, CallbackSupport and CallbackOwner into one type that also supplies a Function0.
 */
package o;

public interface CallbackProvider
extends Function2,
CallbackSupport,
CallbackOwner {
    public Function0 getCallback();
}
