/*
 * Lets an implementer receive a typed Config through a single setter.
 */
package app;

public interface Configurable<T> {
    void setConfig(Config<T> config);
}
