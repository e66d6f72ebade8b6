/*
 * Account callback whose onAccount does nothing with the data it receives.
 */
package app;

public class EmptyAccountCallback extends AccountCallback {
    @Override
    public void onAccount(AccountData accountData) {
    }
}
