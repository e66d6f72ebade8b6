/*
 * Holds an object id, its expected type and a source location, and joins them into a readable
 * message in toString.
 */
package app;

public class ObjectIdReference {
    private final Object objectId;

    private final Class<?> type;

    private final SourceLocation features;

    public ObjectIdReference(Object objectId, Class<?> type,
            SourceLocation featuresId) {
        this.objectId = objectId;
        this.type = type;
        this.features = featuresId;
    }

    @Override
    public String toString() {
        // The type is rendered through TypeNameFormatter.describe rather than Class.toString.
        return String.format("Object id [%s] (for %s) at %s", this.objectId,
                TypeNameFormatter.describe(this.type), this.features);
    }
}
