/*
 * Dispatches a named call against an environment object. A name bound in the environment must hold
 * a ScriptFunction, which is called with the context and the arguments as given; otherwise only
 * hasOwnProperty is recognised.
 */
package app;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AliasMapping {
    public static Iterator keyIterator(Map map) {
        return new KeyIterator(map.keySet().iterator());
    }

    public static ScriptValue resolveAlias(ScriptObject defaultEnvironment, ScriptValue callee, ScriptContext context, List args) {
        // The environment is checked first, so an entry named hasOwnProperty shadows the built-in
        // check below.
        if (defaultEnvironment.has(callee.asString())) {
            ScriptValue calleeFunction = defaultEnvironment.get(callee.asString());
            if (!(calleeFunction instanceof ScriptFunction)) {
                throw new IllegalArgumentException(String.format("%s is not a function", callee.asString()));
            }
            return ((ScriptFunction) calleeFunction).call(context, args);
        } else if ("hasOwnProperty".equals(callee.asString())) {
            ArgChecks.requireCount("hasOwnProperty", 1, args);
            // The single argument is evaluated before its string form is looked up; the result is
            // ScriptValue.TRUE or ScriptValue.FALSE.
            return defaultEnvironment.has(context.evaluate((ScriptValue) args.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", callee.asString()));
        }
    }
}
