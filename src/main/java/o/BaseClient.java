/*
 * Serves as the base for API clients. The constructors check their inputs, keep the application
 * context, resolve an attribution tag and derive an ApiKey from the api, the options and that tag.
 * They then take a client id from the shared ApiManager and register the client with it. Work goes
 * out through enqueue (type code 1) or execute (type code 2), and both hand it to the manager.
 * execute returns the Task of a TaskCompletionSource that the manager gets along with the
 * settings' exception mapper. buildInstance and newSessionManager rebuild ClientSettings from the
 * options on every call.
 */
package o;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public abstract  class BaseClient<O extends Api.Options> implements ApiClientInterface<O> {
    private final Api api;
    private final Api.Options options;
    private final ApiKey apiKey;
    private final Looper looper;
    private final int clientId;
    private final Context context;
    private final String attributionTag;
    @NotOnlyInitialized
    private final  ListenerRegistry listenerRegistry;
    protected final ApiManager apiManager;
    private final StatusExceptionMapper statusExceptionMapper;

    @Deprecated
    public BaseClient(Activity activity, Api<O> api, O options, StatusExceptionMapper statusExceptionMapper) {
        // Deprecated path: the mapper and the activity's main looper are wrapped into a Settings
        // object.
        this(activity, api, options, (new Settings.Builder()).setExceptionMapper(statusExceptionMapper).setLooper(activity.getMainLooper()).build());
    }


    public BaseClient(Activity activity, Api<O> api, O options, Settings settings) {
        // The activity is passed twice, once as the context and once so that lifecycle hooks can
        // be injected.
        this(activity, activity, api, options, settings);
    }

    private BaseClient(Context context, Activity activity, Api api, Api.Options options, Settings settings) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // Only the application context is stored; if getApplicationContext returns null,
        // construction fails here.
        this.context = Preconditions.checkNotNull(context.getApplicationContext(), "The provided context did not have an application context.");
        String tag;
        // From API 30 the platform supplies the tag; older versions use resolveAttributionTag,
        // which returns null unless a subclass overrides it.
        if (Build.VERSION.SDK_INT >= 30 && context != null) {
            tag = context.getAttributionTag();
        } else {
            tag = context != null ? resolveAttributionTag(context) : null;
        }

        this.attributionTag = tag;
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        // The tag must be resolved before this line because it goes into the key.
        this.apiKey = ApiKey.create(api, options, this.attributionTag);
        this.listenerRegistry = new ConnectionRegistry(this);
        this.apiManager = ApiManager.getInstance(this.context);
        this.clientId = this.apiManager.nextInstanceId();
        this.statusExceptionMapper = settings.statusExceptionMapper;
        // Hooks are injected only for an activity that is not a LifecycleActivity and only when
        // the constructor runs on the main thread; the context-only constructor passes a null
        // activity, so it never injects.
        if (activity != null && !(activity instanceof LifecycleActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            LifecycleCallback.inject(activity, this.apiManager, this.apiKey);
        }

        // Registration comes last, after every field is set.
        this.apiManager.register(this);
    }

    public BaseClient(Context context, Api<O> api, O options, Settings settings) {
        this(context, (Activity)null, api, options, settings);
    }

    public final int getClientId() {
        return this.clientId;
    }

    public Looper getLooper() {
        return this.looper;
    }

    protected String getAttributionTag() {
        return this.attributionTag;
    }

    public Context getContext() {
        return this.context;
    }

    public O getApiOptions() {
        // The cast is unchecked: the field is typed as raw Api.Options, but the public
        // constructors only accept an O.
        return (O) this.options;
    }

    @Override
    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    public ListenerRegistry getListenerRegistry() {
        return this.listenerRegistry;
    }

    /**
     * Scopes come only from a non-null Google sign-in account and are empty otherwise; the class
     * name and package name come from the stored application context.
     */
    protected ClientSettings.Builder buildClientSettings() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        Api.Options options = this.options;
        Account account;
        Set set;

        // Prefers the account of a signed-in Google account, then a plain account option.
        resolveAccount: {
            if (options instanceof Api.Options.HasGoogleSignInAccount) {
                GoogleSignInAccount signInAccount = ((Api.Options.HasGoogleSignInAccount)options).getGoogleSignInAccount();
                if (signInAccount != null) {
                    account = signInAccount.getAccount();
                    break resolveAccount;
                }
            }

            // Reached when the options carry no sign-in account or it returned null; the options
            // are checked again for the plain account interface.
            options = this.options;
            if (options instanceof Api.Options.HasAccount) {
                account = ((Api.Options.HasAccount)options).getAccount();
            } else {
                account = null;
            }
        }

        builder.setAccount(account);
        options=this.options;
        if(options instanceof Api.Options.HasGoogleSignInAccount) {
            GoogleSignInAccount signInAccount= ((Api.Options.HasGoogleSignInAccount)options).getGoogleSignInAccount();
            // A null sign-in account gives an empty scope set rather than a failure.
            if (signInAccount == null) {
                set = Collections.emptySet();
            } else {
                set = signInAccount.MediaBrowserCompatSearchResultReceiver();
            }
        } else {
            set = Collections.emptySet();
        }

        builder.setScopes(set);
        builder.setRealClientClassName(this.context.getClass().getName());
        builder.setRealClientPackageName(this.context.getPackageName());
        return builder;
    }

    protected String resolveAttributionTag(Context context) {
        return null;
    }

    /**
     * Builds a new client from the API's builder on every call, using freshly built settings; the
     * same connectionCallbacks object fills both callback parameters. A non-null tag is applied
     * through each matching interface, so a client that implements both gets both calls.
     */
    public final Api.Client buildInstance(Looper looper, ConnectionCallbacks connectionCallbacks) {
        ClientSettings clientSettings = this.buildClientSettings().build();
        // A null client builder fails here.
        Api.ClientBuilder clientBuilder = Preconditions.checkNotNull(api.getClientBuilder());
        Api.Client client = clientBuilder.buildClient(this.context, looper, clientSettings, this.options, connectionCallbacks, connectionCallbacks);
        String tag = this.getAttributionTag();
        if (tag != null && client instanceof AttributionTaggable) {
            ((AttributionTaggable)client).setAttributionTag(tag);
        }

        if (tag != null && client instanceof LogTagSetter) {
            ((LogTagSetter) client).setLogTag(tag);
        }

        return client;
    }

    public final SessionManager newSessionManager(Context context, Handler handler) {
        ClientSettings clientSettings = this.buildClientSettings().build();
        return new SessionManager(context, handler, clientSettings);
    }

    private final BaseImpl.Request enqueue(int blurFunction, BaseImpl.Request request) {
        // prepare runs before the manager sees the request, and the same request object is then
        // returned to the caller.
        request.prepare();
        apiManager.enqueue(this, blurFunction, request);
        return request;
    }

    public <A extends Api.ApiOptions, T extends BaseImpl.Request<? extends Result, A>> T enqueue(T request) {
        // Type code 1 is used for enqueued requests and 2 for execute.
        return (T) this.enqueue(1, request);
    }

    private final Task execute(int i, TaskApiCall taskApiCall) {
        // The manager completes this source, and the caller only receives its Task.
        TaskCompletionSource completionSource = new TaskCompletionSource<>();
        StatusExceptionMapper exceptionMapper = this.statusExceptionMapper;
        this.apiManager.execute(this, i, taskApiCall, completionSource, exceptionMapper);
        return completionSource.getTask();
    }

    @ResultIgnorabilityUnspecified
    public <TResult, A extends Api.ApiOptions> Task<TResult> execute(TaskApiCall<A, TResult> taskApiCall) {
        return this.execute(2, taskApiCall);
    }

    public static class Settings {
        /**
         * Uses DefaultStatusExceptionMapper and the main looper, because build fills in any value
         * left unset.
         */
        public static final Settings DEFAULT_SETTINGS = (new Builder()).build();
        public final StatusExceptionMapper statusExceptionMapper;
        public final Looper looper;

        public static class Builder {
            private StatusExceptionMapper exceptionMapper;
            private Looper looper;

            public Builder setExceptionMapper(StatusExceptionMapper exceptionMapper) {
                // Null is rejected here; leaving the mapper unset lets build pick the default.
                Preconditions.checkNotNull(exceptionMapper, "StatusExceptionMapper must not be null.");
                this.exceptionMapper = exceptionMapper;
                return this;
            }

            public Builder setLooper(Looper looper) {
                Preconditions.checkNotNull(looper, "Looper must not be null.");
                this.looper = looper;
                return this;
            }

            public Settings build() {
                if (this.exceptionMapper == null) {
                    this.exceptionMapper = new DefaultStatusExceptionMapper();
                }

                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }

                // The account passed is always null, and the constructor it calls discards both
                // the account and the key.
                return new Settings(this.exceptionMapper, (Account)null, this.looper, null);
            }
        }

        Settings(StatusExceptionMapper statusExceptionMapper, Account account, Looper looper,
                 ConnectionKey key) {
            // The account and key are ignored; only the mapper and the looper are kept.
            this(statusExceptionMapper, null, looper);
        }

        private Settings(StatusExceptionMapper statusExceptionMapper, Account account, Looper looper) {
            this.statusExceptionMapper = statusExceptionMapper;
            this.looper = looper;
        }


    }


}
