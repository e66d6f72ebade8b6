/*
 * Common type for evaluation results, with shared singleton constants and conversions to boolean,
 * number, label and iterator.
 */
package o;

import java.util.Iterator;
import java.util.List;

public interface Outcome {
    public static final Outcome CONTINUE_ACTION = new ActionState();
    public static final Outcome EMPTY_STRING = new NamedOutcome("");
    public static final Outcome CONTINUE = new StateAction("continue");
    public static final Outcome RETURN = new StateAction("return");
    public static final Outcome BREAK = new StateAction("break");
    /**
     * The constants are single shared instances, so callers can compare them by reference.
     */
    public static final Outcome FALSE = createFalse();
    public static final Outcome NOOP = new ListenerSetter();
    public static final Outcome TRUE = new ValueOutcome(Boolean.TRUE);

    static Outcome createFalse() {
        return new ValueOutcome(Boolean.FALSE);
    }

    Outcome copy();

    Boolean toBoolean();

    Double toDouble();

    String getLabel();

    Outcome invoke(String path, ArgumentSource argumentSource, List list);

    Iterator getIterator();
}
