/*
 * Module named "internal.logger" that registers "log", "silent" and "unmonitored" commands and
 * hands log events to an InclusionListener.
 */
package o;

import java.util.List;

public final class InternalLogger extends ModuleBase {
    private final InclusionListener listener;

    public InternalLogger(InclusionListener listener) {
        super("internal.logger");
        this.listener = listener;
        // The "silent" and "unmonitored" states each get their own "log" transition, with a
        // different pair of flags than the top-level "log" command.
        super.commands.put("log", new LogState(this, false, true));
        super.commands.put("silent", new SilentState(this, "silent"));
        ((ModuleBase) super.commands.get("silent")).addTransition("log", new LogState(this, true, true));
        super.commands.put("unmonitored", new UnmonitoredState(this, "unmonitored"));
        ((ModuleBase) super.commands.get("unmonitored")).addTransition("log", new LogState(this, false, false));
    }

    @Override
    public final Outcome handle(ArgumentSource instance, List arguments) {
        // Direct invocation does nothing; the work is done by the registered command states.
        return Outcome.NOOP;
    }

    static InclusionListener getListener(InternalLogger logger) {
        return logger.listener;
    }
}
