package listeners

import com.brisania.lr_android.data.model.member.Member

/**
 * Receives member pushes; MainViewModel implements it. (InitializationViewModel calls it as
 * onMemberUpdated: that call is to be pointed at onMemberChanged when it joins.)
 */
interface MemberUpdateListener {
    fun onMemberChanged(member: Member?)
}
