package o;

/**
 * The callbacks of the account-disabled screen and its tiles: contact support, the support flow's
 * success, terms and the store listing. They take no arguments, so no result or exception reaches
 * a listener.
 */
public interface TaskListener {
    void onContactSupport();

    void onSuccess();

    void onTermsClick();

    void onUninstallClick();
}
