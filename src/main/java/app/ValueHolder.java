/*
 * Extends BaseHolder with one accessor that returns the held value as Object.
 */
package app;

public interface ValueHolder extends BaseHolder {
    Object getValue();
}
