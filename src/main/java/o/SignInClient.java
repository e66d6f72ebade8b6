/*
 * Sign-in client that works out once how sign-in can be served and routes its calls from that
 * result. resolveAvailability stores its result in a static field shared by all instances.
 * signInSilently and revokeAccess pass along whether that result is 3, and getSignInIntent picks
 * one of three intent builders from it. The two constructors bind the same API and exception
 * mapper, one to an Activity and one to a Context.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

@Deprecated
public class SignInClient extends ApiClient<GoogleSignInOptions> {
    private static final InstanceMarker SENTINEL = new InstanceMarker(null);
    static int availabilityState = 1;

    SignInClient(Activity activity, GoogleSignInOptions googleSignInOptions) {
        super(activity, SignInApis.API, googleSignInOptions, new StatusExceptionMapper());
    }

    SignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, SignInApis.API, googleSignInOptions, new ApiClient.Settings.Builder().setExceptionMapper(new StatusExceptionMapper()).build());
    }

    // 1 = not yet resolved, 2 = unavailable, 3 = fallback module present, 4 = services available
    private final int resolveAvailability() {
        int i;
        synchronized (this) {
            i = availabilityState;
            // The checks run only while the stored state is 1, and later calls return the stored
            // value. A status of 0 gives 4. Otherwise, a non-null resolution intent or a
            // fallback-module read of 0 gives 2, and any other outcome gives 3.
            if (i == 1) {
                Context context = getApplicationContext();
                ServicesAvailability instance = ServicesAvailability.getInstance();
                int status = instance.checkAvailability(context, 12451000);
                if (status == 0) {
                    availabilityState = 4;
                    i = 4;
                } else if (instance.getResolutionIntent(context, status, null) != null || DynamiteModule.read(context, "com.google.android.gms.auth.api.fallback") == 0) {
                    availabilityState = 2;
                    i = 2;
                } else {
                    availabilityState = 3;
                    i = 3;
                }
            }
        }
        return i;
    }

    public ApiTask<Void> signInSilently() {
        return TaskConverter.toVoidTask(SignInHelper.signInSilently(asApiClient(), getApplicationContext(), resolveAvailability() == 3));
    }

    public ApiTask<Void> revokeAccess() {
        return TaskConverter.toVoidTask(SignInHelper.revokeAccess(asApiClient(), getApplicationContext(), resolveAvailability() == 3));
    }

    public Intent getSignInIntent() {
        Context context = getApplicationContext();
        int resolveAvailability = resolveAvailability();
        // The branches test the state minus one. State 3 gives i == 2 and the fallback intent,
        // state 4 gives i == 3 and the service intent, and state 2 gives the no-service intent.
        int i = resolveAvailability - 1;
        if (resolveAvailability == 0) {
            throw null;
        } else if (i == 2) {
            return SignInHelper.fallbackSignInIntent(context, getApiOptions());
        } else {
            if (i != 3) {
                return SignInHelper.noServiceSignInIntent(context, getApiOptions());
            }
            return SignInHelper.serviceSignInIntent(context, getApiOptions());
        }
    }
}
