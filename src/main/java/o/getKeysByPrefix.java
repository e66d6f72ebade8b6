/*
 * Builds activate objects from seven dependency holders. get, required by TRInitPayloadCompanion,
 * forwards to create. create reads each holder at the moment of the call and hands the values to
 * newInstance. newInstance calls the activate constructor, so every call yields a new object. of
 * is a static shortcut for the constructor.
 */
package o;

public final class getKeysByPrefix implements TRInitPayloadCompanion {
    /**
     * Each field holds a source rather than a value, and its get() is called again every time
     * create runs, so nothing fetched here is cached.
     */
    private final getIdentifierannotations<com.google.firebase.FirebaseApp> app;
    private final getIdentifierannotations<setSuffixText<UninitializedMessageException>> text;
    private final getIdentifierannotations<setTextInputAccessibilityDelegate> delegate;
    private final getIdentifierannotations<setSuffixText<intValue>> suffix;
    private final getIdentifierannotations<FirebaseRemoteConfigFetchThrottledException> failure;
    private final getIdentifierannotations<setDefaultsAsync> async;
    private final getIdentifierannotations<copyFromUtf8> utf;

    public getKeysByPrefix(getIdentifierannotations<com.google.firebase.FirebaseApp> app, getIdentifierannotations<setSuffixText<UninitializedMessageException>> text, getIdentifierannotations<setTextInputAccessibilityDelegate> delegate, getIdentifierannotations<setSuffixText<intValue>> suffix, getIdentifierannotations<FirebaseRemoteConfigFetchThrottledException> failure, getIdentifierannotations<setDefaultsAsync> async, getIdentifierannotations<copyFromUtf8> utf) {
        this.app = app;
        this.text = text;
        this.delegate = delegate;
        this.suffix = suffix;
        this.failure = failure;
        this.async = async;
        this.utf = utf;
    }

    /**
     * Returns Object to satisfy the interface, while create keeps the concrete activate type for
     * direct callers.
     */
    @Override
    public Object get() {
        return create();
    }

    /**
     * Holders are read left to right in the same order as newInstance's parameters; swapping two
     * of matching type, such as text and suffix, would compile but mis-wire the result.
     */
    public activate create() {
        return newInstance(this.app.get(), this.text.get(), this.delegate.get(), this.suffix.get(), this.failure.get(), this.async.get(), this.utf.get());
    }

    public static getKeysByPrefix of(getIdentifierannotations<com.google.firebase.FirebaseApp> app, getIdentifierannotations<setSuffixText<UninitializedMessageException>> text, getIdentifierannotations<setTextInputAccessibilityDelegate> delegate, getIdentifierannotations<setSuffixText<intValue>> suffix, getIdentifierannotations<FirebaseRemoteConfigFetchThrottledException> failure, getIdentifierannotations<setDefaultsAsync> async, getIdentifierannotations<copyFromUtf8> utf) {
        return new getKeysByPrefix(app, text, delegate, suffix, failure, async, utf);
    }

    /**
     * Skips the holders and takes values that are already resolved, passing each straight through
     * to the activate constructor in the same position.
     */
    public static activate newInstance(com.google.firebase.FirebaseApp firebaseApp, setSuffixText<UninitializedMessageException> firebaseInstallationsApi, setTextInputAccessibilityDelegate firebaseAbt, setSuffixText<intValue> subscriber, FirebaseRemoteConfigFetchThrottledException configServer, setDefaultsAsync executor, copyFromUtf8 rollouts) {
        return new activate(firebaseApp, firebaseInstallationsApi, firebaseAbt, subscriber, configServer, executor, rollouts);
    }
}
