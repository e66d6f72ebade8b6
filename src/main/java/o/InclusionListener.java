/*
 * Callback that receives each log event with its priority, message, arguments and two flags.
 */
package o;

import java.util.List;

public interface InclusionListener {
    public void onEvent(int priority, String msg, List<Object> args, boolean showBackTrace, boolean appError);
}
