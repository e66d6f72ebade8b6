/*
 * Deprecated holder pairing a Google Play services sign-in account with its status. Both are set
 * once in final fields and returned by the getters.
 */
package o;

@Deprecated
public class SignInResultImpl implements SignInResult {
    private final com.google.android.gms.auth.api.signin.GoogleSignInAccount account;
    private final com.google.android.gms.common.api.Status status;

    @Override
    public com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    public com.google.android.gms.auth.api.signin.GoogleSignInAccount getAccount() {
        return this.account;
    }

    /**
     * Neither argument is checked, so a null is stored and returned as given.
     */
    public SignInResultImpl(com.google.android.gms.auth.api.signin.GoogleSignInAccount account, com.google.android.gms.common.api.Status status) {
        this.account = account;
        this.status = status;
    }
}
