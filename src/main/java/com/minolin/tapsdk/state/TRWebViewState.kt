/*
 * Web view events: resize to a given height, show buttons, or close.
 */
package com.minolin.tapsdk.state

sealed class TRWebViewState {
    class UpdateWebViewDimensions(val height: Float) : TRWebViewState()
    object ShowCloseButton : TRWebViewState()
    object ShowAbandonButton : TRWebViewState()
    object CloseWebView : TRWebViewState()
}
