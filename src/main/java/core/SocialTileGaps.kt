package core

import com.brisania.lr_android.viewmodels.RecruitViewModel

// What the social tile with invites needs and no file in the tree holds (README, "Where a job
// needs a value or rule that no file in the tree holds"): declared with its callers' signature,
// each throws saying so.

/** The member's invite information that the tile's text embeds: no code, service or stand-in answer in the tree gives it. */
fun RecruitViewModel.getInviteInfo(): String =
    throw IllegalStateException("the member's invite information is held by no file")

/** The invite message the tile shows for that information. */
object InviteFormatter {
    fun formatInviteMessage(inviteInfo: String): String =
        throw IllegalStateException("the invite message's wording is held by no file")
}
