/*
 * Empty marker interface with no methods; it only tags implementing types.
 */
package o;

public interface OptionalMarker {
}
