/*
 * Turns parser input into a fresh AtomicInteger, taking the int straight from the parser when the
 * leading check passes and otherwise falling back to the inherited _parseInteger helper.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Deserializer for {@link AtomicInteger} values.
 */
public class findEnumAliases extends findPropertyIndex<AtomicInteger>
{
	private static final long serialVersionUID = 1L;

    public findEnumAliases() { super(AtomicInteger.class); }

    @Override
    public AtomicInteger deserialize(getOutputDecorator jp, getEscapeSequence ctxt)
    {
        if (jp.getSavedStateRegistry()) {
            return new AtomicInteger(jp.ParcelableVolumeInfo());
        }
        Integer I = _parseInteger(jp, ctxt, AtomicInteger.class);
        // A null from the helper is returned as null rather than being wrapped.
        if (I == null) {
            return null;
        }
        return new AtomicInteger(I.intValue());
    }

    @Override
    public isCachable logicalType() {
        return isCachable.Integer;
    }

    @Override
    public Object getEmptyValue(getEscapeSequence ctxt) {
        // Each call returns a new instance holding 0, so callers never share one mutable empty
        // value.
        return new AtomicInteger();
    }
}
