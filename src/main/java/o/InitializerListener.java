/*
 * Initializes itself from a given Message.
 */
package o;

public interface InitializerListener {
    void initialize(Message message);
}
