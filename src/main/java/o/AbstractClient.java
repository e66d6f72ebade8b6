/*
 * Extends BaseClient with the account and OAuth scopes taken from a ClientSettings object. The
 * public constructors funnel into the protected one, which wraps the callbacks in adapters and
 * passes them and the client class name to the superclass. It then stores the settings, the
 * account and the validated scope set. Subclasses can narrow scopes by overriding resolveScopes,
 * but validateScopes rejects any result that adds a scope. getRequiredScopes hands the scopes out
 * only while requiresSignIn is true.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AbstractClient<T extends IInterface> extends BaseClient<T> implements ClientApi.Client {

	private final Account accountName;

	private final ClientSettings settings;

	/**
	 * Holds the set returned by validateScopes; it is fixed once the constructor finishes.
	 */
	private final Set scopes;

	// Resolved scopes must stay within the requested ones.
	private final Set validateScopes(Set requested) {
		Set resolved = resolveScopes(requested);

		// Only a subset check: with requested {A, B}, a resolved {A} passes, while {A, C} throws
		// because C was not requested.
		for (java.util.Iterator iterator = resolved.iterator(); iterator.hasNext();) {
			Scope scope = (Scope) iterator.next();
			if (!requested.contains(scope)) {
				throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
			}
		}

		return resolved;
	}

	@Override
	protected final Set<Scope> getScopes() {
		return scopes;
	}

	protected final ClientSettings getClientSettings() {
		return settings;
	}

	@Override
	public final Account getAccount() {
		return accountName;
	}

	// Scopes are only exposed when sign-in is required.
	@Override
	public Set<Scope> getRequiredScopes() {
		return requiresSignIn() ? scopes : Collections.emptySet();
	}

	@Override
	protected Executor getBindingExecutor() {
		return null;
	}

	/**
	 * The default returns the requested set itself, so validation passes unless a subclass
	 * overrides this.
	 */
	protected Set<Scope> resolveScopes(Set<Scope> requestedScopes) {
		return requestedScopes;
	}

	@Deprecated
	public AbstractClient(Context context, Looper looper, int i, ClientSettings clientSettings,
			LegacyClientCallbacks.Connected connected, LegacyClientCallbacks.Failed failed) {
		this(context, looper, i, clientSettings, ((ConnectionCallbacks) (connected)),
				((ConnectionFailedListener) (failed)));
	}

	public AbstractClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks,
			ConnectionFailedListener connectionFailedListener) {
		// Uses ClientFactory.create(context) and the shared ClientExecutor instance, and
		// checkNotNull rejects null callbacks here even though the protected constructor would
		// accept them.
		this(context, looper, ClientFactory.create(context), ClientExecutor.getInstance(), i, clientSettings,
				Preconditions.checkNotNull(connectionCallbacks),
				Preconditions.checkNotNull(connectionFailedListener));
	}

	protected AbstractClient(Context context, Looper looper, ClientFactory clientFactory, ClientExecutor clientExecutor, int i,
			ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
		// Null callbacks reach the superclass as null instead of being wrapped in adapters.
		super(context, looper, clientFactory, clientExecutor, i, connectionCallbacks == null ? null : new ConnectionCallbacksAdapter(connectionCallbacks),
				connectionFailedListener == null ? null : new ConnectionFailedListenerAdapter(connectionFailedListener),
				clientSettings.getClientClassName());

		settings = clientSettings;
		accountName = clientSettings.getAccount();
		// This runs inside the AbstractClient constructor, so an overriding resolveScopes runs
		// before the subclass constructor has set its own fields, and an IllegalStateException
		// here aborts construction.
		scopes = validateScopes(clientSettings.getScopes());
	}

}
