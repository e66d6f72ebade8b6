/*
 * Serializes any object by writing its toString() result as a single JSON string value.
 */
package o;

@Deprecated
public class ObjectToStringSerializer extends BaseSerializer<Object>
{
    public ObjectToStringSerializer() {
        super(Object.class);
    }

    @Override
    public void serialize(Object value, JsonOutput jgen, SerializationProvider provider)
    {
        jgen.writeString(value.toString());
    }
}
