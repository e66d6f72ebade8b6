/*
 * Holds the list of value entries a subclass passes in and serves it as a value source, with an
 * emptiness check and a debug string.
 */
package core;

import java.util.Arrays;
import java.util.List;

abstract class BaseValueList<V, O> implements ValueSource<V, O> {
    final List<ValueEntry<V>> values;

    BaseValueList(List<ValueEntry<V>> values) {
        this.values = values;
    }

    @Override
    public List<ValueEntry<V>> getValues() {
        return values;
    }

    @Override
    public boolean isEmpty() {
        // A single fixed entry on its own also counts as empty.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isFixed());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!values.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(values.toArray()));
        }
        return builder.toString();
    }
}
