/*
 * Abstract base whose subclasses carry out a read through the no-argument read method.
 */
package o;

public abstract class ReadOperation {
    public abstract void read();
}
