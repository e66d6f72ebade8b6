/*
 * Factory that gets a Context and a _readMapAndClose from two providers on each get() call and
 * builds a new _newWriter from them. Two calls therefore return two separate writers. newWriter
 * casts its Object argument, so a value that is not a _readMapAndClose throws ClassCastException.
 */
package o;

import android.content.Context;

public final class _verifySchemaType implements _readValue {
    private final getIdentifierannotations<_readMapAndClose> mapProvider;
    private final getIdentifierannotations<Context> contextProvider;

    public _verifySchemaType(getIdentifierannotations<Context> contextProvider, getIdentifierannotations<_readMapAndClose> mapProvider) {
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }

    public _newWriter getWriter() {
        return newWriter(this.contextProvider.get(), this.mapProvider.get());
    }

    public static _verifySchemaType read(getIdentifierannotations<Context> contextProvider, getIdentifierannotations<_readMapAndClose> mapProvider) {
        return new _verifySchemaType(contextProvider, mapProvider);
    }

    public static _newWriter newWriter(Context context, Object reader) {
        return new _newWriter(context, (_readMapAndClose) reader);
    }

    @Override
    public Object get() {
        return getWriter();
    }
}
