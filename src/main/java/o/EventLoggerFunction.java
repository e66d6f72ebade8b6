/*
 * Script function registered as internal.eventLogger. It checks for three arguments and evaluates
 * them as an event name, a number and a parameter map. It then forwards them to
 * EventLogger.logEvent and returns UNDEFINED.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends NamedFunction {
    private final EventLogger logger;

    public EventLoggerFunction(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.logger = eventLogger;
    }

    @Override
    public final ScriptValue call(ScriptEvaluator evaluator, List list) {
        ScriptUtils.checkArgCount(this.name, 3, list);
        String eventName = evaluator.evaluate((ScriptValue) list.get(0)).asString();
        double doubleValue = evaluator.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue();
        ScriptValue paramsValue = evaluator.evaluate((ScriptValue) list.get(2));
        // A third argument that is not a MapValue gives an empty HashMap rather than an error.
        Map params = !(paramsValue instanceof MapValue) ? new HashMap() : ScriptUtils.toMap((MapValue) paramsValue);
        this.logger.logEvent(eventName, (long) ScriptUtils.truncate(doubleValue), params);
        return ScriptValue.UNDEFINED;
    }
}
