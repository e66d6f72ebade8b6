package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.Announcement

/**
 * The announcement tile's view model (ui/rooms/tiles/ActiveAnnouncementTileFragment), written from
 * its one caller: the state the tile observes. No file fills it (the member's `announcement` in
 * data/model/member/Member is read by nothing), so whoever holds the announcement posts it here.
 */
class ActiveAnnouncementViewModel : ViewModel() {
    val announcementState = MutableLiveData<AnnouncementTileState>()
}

/** The tile's state: the announcement to show, if any. */
data class AnnouncementTileState(val announcement: Announcement? = null)
