package o

/**
 * A [CoordinateReader] that is also a [ResultSource].
 *
 * @param D The first parameter type.
 * @param E The second parameter type.
 * @param V The value type.
 */
public interface CoordinateSource<D, E, V> : CoordinateReader<D, E, V>, ResultSource<V> {
    /**
     * Takes the two parameters and a value of type [V].
     */
    public interface Sink<D, E, V> : (D, E, V) -> Unit, ResultSource.Sink<V>
}
