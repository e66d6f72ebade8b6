/*
 * Marker subtype of HCaptchaError that adds no members; only the type differs.
 */
package o;

public interface HCaptchaErrorList extends HCaptchaError {
}
