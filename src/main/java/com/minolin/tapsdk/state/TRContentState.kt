/*
 * Two fixed states marking whether content is shown or dismissed.
 */
package com.minolin.tapsdk.state

sealed class TRContentState {
   object ContentShown : TRContentState()
   object ContentDismissed : TRContentState()
}
