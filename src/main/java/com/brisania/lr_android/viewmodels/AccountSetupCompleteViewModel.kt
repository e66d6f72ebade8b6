/*
 * Forwards the completion screen's primary and secondary actions to EventTracker, each tagged with
 * the source string the caller passes.
 */
package com.brisania.lr_android.viewmodels

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.utils.EventTracker

class AccountSetupCompleteViewModel(
    private val eventTracker: EventTracker
) : ViewModel() {

    fun trackPrimaryAction(source: String) {
        eventTracker.trackAction(eventTracker.getPrimaryActionName(), source)
    }

    fun trackSecondaryAction(source: String) {
        eventTracker.trackAction(eventTracker.getSecondaryActionName(), source)
    }
}
