/*
 * Deprecated static helpers for sign-in. One turns a sign-in result Intent into an AsyncResult
 * that holds either the account or an exception built from the returned status. The other two
 * build an AccountSignInClient for an Activity or a Context after rejecting null options.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

@Deprecated
public final class GoogleSignInHelper {

    public static AsyncResult<com.google.android.gms.auth.api.signin.GoogleSignInAccount> getSignedInAccountFromIntent(Intent intent) {
        SignInOutcome result = SignInIntentParser.parseResult(intent);
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = result.getAccount();
        // Only a successful status that carries an account yields a value; anything else becomes an error
        if (result.getStatus().isSuccess() && account != null) {
            return AsyncResults.ofValue(account);
        }
        // Reached on a failed status and also on a successful status with no account, so the
        // exception is built from whatever status came back.
        return AsyncResults.ofError(StatusErrors.toException(result.getStatus()));
    }

    public static AccountSignInClient clientForActivity(Activity activity, com.google.android.gms.auth.api.signin.GoogleSignInOptions googleSignInOptions) {
        // The options are checked before the client is constructed, while the activity is passed
        // on unchecked.
        return new AccountSignInClient(activity, ArgumentChecks.requireNonNull(googleSignInOptions));
    }

    public static AccountSignInClient clientForContext(Context context, com.google.android.gms.auth.api.signin.GoogleSignInOptions googleSignInOptions) {
        return new AccountSignInClient(context, ArgumentChecks.requireNonNull(googleSignInOptions));
    }
}
