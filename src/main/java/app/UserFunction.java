/*
 * Script function defined by the user, holding parameter names, body statements and a captured
 * scope. call creates a child of the captured scope and binds each parameter. It then evaluates
 * the body statements in order and returns the result of the first ReturnMarker, or UNDEFINED if
 * none appears. withoutAlias makes a copy with new lists and the same scope.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class UserFunction extends NamedFunction {
    protected final List names;
    protected final List nestedAliases;
    protected Scope builder;

    /**
     * The lists are copied so later changes to one function do not reach the other, while the
     * captured scope stays shared.
     */
    private UserFunction(UserFunction other) {
        super(other.name);
        List list = other.names;
        names = new ArrayList<>(list.size());
        names.addAll(other.names);
        List nested = other.nestedAliases;
        this.nestedAliases = new ArrayList<>(nested.size());
        this.nestedAliases.addAll(other.nestedAliases);
        builder = other.builder;
    }

    @Override
    public final ScriptValue withoutAlias() {
        return new UserFunction(this);
    }

    @Override
    public final ScriptValue call(Scope scope, List args) {
        Scope child = builder.createChild();
        // Extra arguments are ignored and missing ones become UNDEFINED, so names [a, b] with args
        // [x] bind a to x and b to UNDEFINED.
        for (int i = 0; i < names.size(); i++) {
            if (i < args.size()) {
                // Arguments are evaluated in the caller's scope, not in the new child scope.
                child.define((String) names.get(i), scope.evaluate((ScriptValue) args.get(i)));
            } else {
                child.define((String) names.get(i), UNDEFINED);
            }
        }
        for (ScriptValue statement : (List<ScriptValue>) nestedAliases) {
            ScriptValue result = child.evaluate(statement);
            // A RepeatMarker makes the same statement run one more time, and that second result is
            // then checked for a return.
            if (result instanceof RepeatMarker) {
                result = child.evaluate(statement);
            }
            if (result instanceof ReturnMarker) {
                return ((ReturnMarker) result).getResult();
            }
        }
        return ScriptValue.UNDEFINED;
    }

    public UserFunction(String name, List prop, List nested, Scope prev) {
        super(name);
        this.names = new ArrayList<>();
        builder = prev;
        if (!prop.isEmpty()) {
            for (ScriptValue param : (List<ScriptValue>) prop) {
                // Each parameter value is stored by its string form.
                names.add(param.asString());
            }
        }
        nestedAliases = new ArrayList<>(nested);
    }
}
