/*
 * Maps a class object to a value of type V chosen by subclasses.
 */
package o;

public abstract class ClassLookup<V>
{
    public abstract V lookup(final Class<?> clazz);
}
