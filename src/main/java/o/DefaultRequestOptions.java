/*
 * Final subclass adding nothing, so it behaves exactly like RequestOptionsBase.
 */
package o;

public final class DefaultRequestOptions extends RequestOptionsBase {
}
