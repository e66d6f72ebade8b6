/*
 * Publishes the credentials and sign-in service descriptors as static constants, each pairing a
 * display name with a client factory and a key, alongside deprecated legacy aliases and shared
 * accessor instances. The keys and factories are declared above the descriptors that use them
 * because static fields initialize in textual order, so moving a descriptor above them would hand
 * it null values.
 */
package app;

public final class AuthApi {
    public static final ServiceApi.Key credentialsKey = new ServiceApi.Key<>();
    public static final ServiceApi.Key signInKey = new ServiceApi.Key<>();
    private static final ServiceApi.ClientFactory credentialsOptions = new CredentialsClientFactory();
    private static final ServiceApi.ClientFactory signInOptions = new SignInClientFactory();
    @Deprecated
    public static final ServiceApi<CredentialsApiOptions> LEGACY_API = LegacyAuthApis.CREDENTIALS_API;
    public static final ServiceApi CREDENTIALS_API = new ServiceApi<>("Auth.CREDENTIALS_API", credentialsOptions, credentialsKey);
    public static final ServiceApi<com.google.android.gms.auth.api.signin.GoogleSignInOptions> SIGN_IN_API = new ServiceApi<>("Auth.GOOGLE_SIGN_IN_API", signInOptions, signInKey);
    @Deprecated
    public static final LegacySignInApi LEGACY_SIGN_IN_API = LegacyAuthApis.SIGN_IN_API;
    public static final CredentialsAccessor CREDENTIALS_ACCESSOR = new CredentialsAccessor();
    public static final SignInAccessor SIGN_IN_ACCESSOR = new DefaultSignInAccessor();
}
