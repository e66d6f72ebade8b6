/*
 * Serializer that writes its value as a JSON string after casting it to String. It is registered
 * for String.class and reports empty for a zero-length string. Schema and format-visitor calls
 * describe the value as a string.
 */
package o;

import java.lang.reflect.Type;

@writeQuotedUTF8
public final class getEmptyAccessPattern extends getDelegatee<Object> {
    private static final long serialVersionUID = 1;

    public getEmptyAccessPattern() {
        super(String.class, false);
    }

    public boolean isEmpty(charLength provider, Object obj) {
        return ((String) obj).isEmpty();
    }

    public void serialize(Object obj, getFormatName jgen, charLength provider) {
        jgen.writeString((String) obj);
    }

    /**
     * No type id is written, so typed output is the same as plain output.
     */
    public final void serializeWithType(Object obj, getFormatName jgen, charLength provider, _withBase typeSer) {
        jgen.writeString((String) obj);
    }

    public _appendEscaped getSchema(charLength provider, Type typeHint) {
        return createSchemaNode("string", true);
    }

    public void acceptJsonFormatVisitor(_throwNotASubtype visitor, _truncateOffsets typeHint) {
        visitStringFormat(visitor, typeHint);
    }
}
