package core

import com.brisania.lr_android.viewmodels.RecruitViewModel

// What the social tile with invites embeds in its text, written from the member the recruit view
// model holds.

/** The member's invite information that the tile's text embeds: the member's invite code. */
fun RecruitViewModel.getInviteInfo(): String = getInviteCode()

/** The invite message the tile shows for that information: the code itself, which the tile's text (invite_friends_tile_description_has_invited) words. */
object InviteFormatter {
    fun formatInviteMessage(inviteInfo: String): String = inviteInfo
}
