/*
 * Declares state reads and writes keyed by an id key, plus a sink comparison.
 */
package o;

public interface JsonParserSink {
    JsonParserSink write(Object newStateObj);

    Object read(IdGenerator.IdKey key);

    void write(IdGenerator.IdKey key, Object state);

    boolean isSameAs(JsonParserSink other);
}
