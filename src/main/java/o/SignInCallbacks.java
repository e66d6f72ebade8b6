/*
 * Binder interface for sign-in results. Each method receives a Status, and onSignIn also receives
 * the signed-in GoogleSignInAccount.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onDisconnect(Status status);

    void onSignIn(GoogleSignInAccount googleSignInAccount, Status status);

    void onSignOut(Status status);
}
