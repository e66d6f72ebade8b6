/*
 * Subinterface of HCaptchaError declaring no members, so it only narrows the type.
 */
package o;

public interface HCaptchaErrorType extends HCaptchaError {
}
