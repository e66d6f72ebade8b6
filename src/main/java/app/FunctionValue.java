/*
 * Base for script function values: each holds a name and a mutable member table, and subclasses
 * supply resolveAlias. Members live in a raw HashMap keyed by name. putMember with a null value
 * deletes the key, and getMember returns UNDEFINED for absent keys. equals and hashCode rest on
 * the name alone, isTrue always gives true, and getNaN always gives NaN.
 */
package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FunctionValue implements ScriptValue, MemberHolder {

    /**
     * Raw map from key to ScriptValue. putMember stores only non-null values, so through this
     * class a present key never maps to null.
     */
    protected final Map map = new HashMap();
    protected final String name;

    public FunctionValue(String name) {
        this.name = name;
    }

    @Override
    public final Iterator iterator() {
        return ScriptValues.keyIterator(this.map);
    }

    @Override
    public final ScriptValue getMember(String name) {
        return this.map.containsKey(name) ? (ScriptValue) this.map.get(name) : UNDEFINED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FunctionValue)) {
            return false;
        } else {
            FunctionValue that = (FunctionValue) other;
            // Two functions with the same name are equal even if their members differ. An instance
            // with a null name equals only itself, the same reference.
            return this.name != null ? this.name.equals(that.name) : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.name != null ? this.name.hashCode() : 0;
    }

    @Override
    public final Boolean isTrue() {
        return Boolean.valueOf(true);
    }

    @Override
    public final void putMember(String key, ScriptValue value) {
        if (value == null) {
            this.map.remove(key);
        } else {
            this.map.put(key, value);
        }

    }

    @Override
    public final boolean hasMember(String key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Double getNaN() {
        return Double.valueOf(Double.NaN);
    }

    // "toString" yields the function's name; any other method is looked up and invoked
    @Override
    public final ScriptValue resolveMember(String methodName, ScriptContext context, List args) {
        return (ScriptValue) ("toString".equals(methodName) ? new StringValue(this.name) : ScriptValues.invokeMethod(this, new StringValue(methodName), context, args));
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final String getNameValue() {
        return this.name;
    }

    public abstract ScriptValue resolveAlias(ScriptContext context, List args);

    @Override
    public ScriptValue withoutAlias() {
        return this;
    }
}
