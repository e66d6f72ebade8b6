/*
 * Generic callback that receives a subscriber of type S and returns nothing.
 */
package o;

public abstract class ValueHandler<S> {
    public abstract void handle(S subscriber);
}
