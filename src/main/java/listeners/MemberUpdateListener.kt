package listeners

import com.brisania.lr_android.data.model.member.Member

/**
 * Receives member pushes; MainViewModel implements it (InitializationViewModel calls it).
 */
interface MemberUpdateListener {
    fun onMemberChanged(member: Member?)
}
