/*
 * Builds a fresh AtomicLong from parser input, taking the long straight from the parser when the
 * leading check passes and otherwise falling back to the inherited _parseLong helper.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public class findFormat extends findPropertyIndex<AtomicLong>
{
	private static final long serialVersionUID = 1L;

    public findFormat() { super(AtomicLong.class); }

    @Override
    public AtomicLong deserialize(getOutputDecorator jp, getEscapeSequence ctxt)
    {
        if (jp.getSavedStateRegistry()) {
            return new AtomicLong(jp.addContentView());
        }

        Long L = _parseLong(jp, ctxt, AtomicLong.class);
        // A null from the helper becomes a null result.
        if (L == null) {
            return null;
        }
        return new AtomicLong(L.longValue());
    }

    @Override
    public isCachable logicalType() {
        // Reports the same logical type as the AtomicInteger deserializer.
        return isCachable.Integer;
    }

    @Override
    public Object getEmptyValue(getEscapeSequence ctxt) {
        // A new zero-valued instance on each call.
        return new AtomicLong();
    }
}
