package o

import androidx.lifecycle.LiveData
import com.brisania.lr_android.data.model.member.Member

/*
 * The onboarding (member-state) view model's names for the repository's member state: the posted
 * member attributes (liveResult/postResult).
 */

/** The member's state as last saved. */
fun ApiRepository.observeState(): LiveData<Member> = liveResult()

/** Saves the member's state for its observers (on the main thread); a null state saves nothing. */
fun ApiRepository.saveState(state: Member?) {
    if (state != null) postResult(state)
}
