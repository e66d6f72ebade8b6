/*
 * Declares one method that injects dependencies into a given FirebaseMessagingService instance.
 */
package o;

public interface FirebaseMessagingService_GeneratedInjector {

    public void injectFirebaseMessagingService(com.brisania.lr_android.utils.FirebaseMessagingService firebaseMessagingService);
}
