/*
 * Serializes java.util.Date values either as epoch-millisecond numbers or as formatted strings;
 * withFormat builds a configured copy.
 */
package app;

import java.text.DateFormat;
import java.util.Date;

@StandardImpl
public class DateSerializer extends BaseDateSerializer<Date> {
    public static final DateSerializer instance = new DateSerializer();

    public DateSerializer() {
        this(null, null);
    }

    public DateSerializer(Boolean bool, DateFormat dateFormat) {
        super(Date.class, bool, dateFormat);
    }

    @Override
    public DateSerializer withFormat(Boolean bool, DateFormat dateFormat) {
        return new DateSerializer(bool, dateFormat);
    }

    @Override
    protected long _timestamp(Date date) {
        // A null date becomes 0, the same number as the epoch itself.
        return date == null ? 0 : date.getTime();
    }

    @Override
    public void serialize(Date date, OutputGenerator generator, SerializerContext provider) {
        // _asTimestamp decides per call with the provider; true writes the millisecond count, e.g.
        // 1000 for one second past the epoch.
        if (_asTimestamp(provider)) {
            generator.writeNumber(_timestamp(date));
        } else {
            _serializeAsString(date, generator, provider);
        }
    }
}
