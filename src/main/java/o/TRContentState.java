/*
 * Final subclass of TRWebViewStateUpdateWebViewDimensions, adding nothing to what it inherits.
 */
package o;

public final class TRContentState extends TRWebViewStateUpdateWebViewDimensions {
}
