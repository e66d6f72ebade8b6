package v1

import android.content.Context
import android.transition.Transition
import android.transition.TransitionInflater

// The transition inflater under the names the gender screen calls: c gives the inflater of a
// context, e inflates a transition resource.
class h0_2 private constructor(private val inflater: TransitionInflater) {
    fun e(transitionId: Int): Transition = inflater.inflateTransition(transitionId)

    companion object {
        fun c(context: Context): h0_2 = h0_2(TransitionInflater.from(context))
    }
}
