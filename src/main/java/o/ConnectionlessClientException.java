package o;

/**
 * An exception for methods that a connectionless client does not support.
 */
public class ConnectionlessClientException extends ClientException {
    /** Default message in the exception */
    private final String message;

    /**
     * reason is ignored, so the message is always the fixed text.
     */
    public ConnectionlessClientException(String reason) {
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
