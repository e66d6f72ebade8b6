/*
 * Serializer that writes a TimeZone as its ID string. The typed form wraps that string in a prefix
 * and suffix produced by the type serializer.
 */
package o;

import java.util.TimeZone;

public class getEmptyValue extends getDelegatee<TimeZone> {
    public getEmptyValue() {
        super(TimeZone.class);
    }

    public void serialize(TimeZone value, getFormatName jgen, charLength provider) {
        jgen.writeString(value.getID());
    }

    public void serializeWithType(TimeZone value, getFormatName jgen, charLength provider, _withBase typeSer) {
        // The handle returned here is later given to writeTypeSuffix so the suffix matches the
        // prefix; the value is declared as a string token.
        _createDataOutputWrapper typeIdDef = typeSer.read(jgen, typeSer.write(value, TimeZone.class, getInputDecorator.VALUE_STRING));
        serialize(value, jgen, provider);
        typeSer.writeTypeSuffix(jgen, typeIdDef);
    }
}
