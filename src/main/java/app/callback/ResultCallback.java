/*
 * Base for result reporters: keeps the service callback given at construction and leaves message,
 * error, warning and debug handling to subclasses.
 */
package app.callback;

import ignite.aidl.IgniteServiceAPI;

public abstract class ResultCallback {
	public final IgniteServiceAPI callback;

	public ResultCallback(IgniteServiceAPI callback) {
		this.callback = callback;
	}

	public abstract void report(String message);

	public abstract void reportError(Throwable error);

	public abstract void reportWarning(String message);

	public abstract void reportDebug(String message);
}
