/*
 * Subtype of HCaptchaError that declares no members of its own.
 */
package o;

public interface CaptchaErrorType extends HCaptchaError {
}
