/*
 * Mutable holder for the current SdkState, starting at not_started_yet.
 */
package com.minolin.tapsdk.state

class SdkStateHolder {
    var state: SdkState = SdkState.not_started_yet
}
