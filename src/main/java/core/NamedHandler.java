package core;

/**
 * A handler found by getName and invoked with a string and a payload.
 */
public interface NamedHandler {
    String getName();

    void handle(String str, HandlerPayload payload);
}
