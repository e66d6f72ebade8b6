package o;

/**
 * Adds no members to the interface it extends, giving only a narrower type name.
 */
public interface InvalidProtocolBufferException extends HCaptchaError {
}
