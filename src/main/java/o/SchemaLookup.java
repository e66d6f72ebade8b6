/*
 * Answers a property lookup as follows. It fetches the map stored under a fixed key in the
 * source's schemas, then returns that map's value for the property. If the map or the property is
 * absent, it returns null.
 */
package o;

import java.util.Map;

final class SchemaLookup implements PropertyLookup {
    final SchemaStore source;
    final String key;

    @Override
    public final String lookup(String property) {
        Map schema;
        schema = (Map) SchemaStore.getSchemas(this.source).get(this.key);
        return schema != null && schema.containsKey(property) ?
            (String) schema.get(property) :
            null;
    }

    SchemaLookup(SchemaStore source, String key) {
        this.source = source;
        this.key = key;
    }
}
