/*
 * Creates _addExplicitDelegatingCreator instances. create passes the default type
 * _mapAbstractType2.write to createWithType, which wraps the context and type in a
 * _constructDefaultValueInstantiator.
 */
package o;

import android.content.Context;

public class _checkIfCreatorPropertyBased {
    public static _addExplicitDelegatingCreator create(Context context) {
        return createWithType(context, _mapAbstractType2.write);
    }

    public static _addExplicitDelegatingCreator createWithType(Context context,
            _mapAbstractType2 type2) {
        return new _constructDefaultValueInstantiator(context, type2);
    }
}
