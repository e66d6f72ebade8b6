/*
 * Clickable text span that sends every tap to OfferDetailsModal.onPrivacyClick for its modal.
 */
package com.brisania.lr_android.ui.dialogs

import android.text.style.ClickableSpan
import android.view.View

internal class PrivacyClickSpan(
    private val modal: OfferDetailsModal
) : ClickableSpan() {
    override fun onClick(view: View) {
        OfferDetailsModal.onPrivacyClick(modal)
    }
}
