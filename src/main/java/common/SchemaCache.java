/*
 * Keeps one process-wide map from message class to schema, creating each schema lazily through a
 * DefaultSchemaFactory the first time a class is looked up.
 */
package common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaCache {

    private static final SchemaCache instance = new SchemaCache();
    private final ConcurrentMap<Class<?>, Schema> schemas = new ConcurrentHashMap<Class<?>, Schema>();
    private final SchemaFactory schemaFactory;

    /**
     * Gets the singleton instance.
     */
    public static SchemaCache getInstance() {
        return instance;
    }

    private SchemaCache() {
        schemaFactory = new DefaultSchemaFactory();
    }

    public final Schema schemaFor(final Class<?> messageType) {
        Checks.checkNotNull(messageType, "messageType");
        // Lock-free fast path for classes already cached.
        final Schema schema = schemas.get(messageType);
        if (schema != null) {
            return schema;
        }
        return registerSchema(messageType);
    }

    private Schema registerSchema(final Class<?> messageType) {
        final Schema newSchema = schemaFactory.createSchema(messageType);
        Checks.checkNotNull(messageType, "messageType");
        Checks.checkNotNull(newSchema, "schema");
        // Two threads may both build a schema for the same class; putIfAbsent keeps whichever was
        // stored first, and every caller gets that one while the other is dropped.
        final Schema oldSchema = schemas.putIfAbsent(messageType, newSchema);
        if (oldSchema != null) {
            return oldSchema;
        }
        return newSchema;
    }

}
