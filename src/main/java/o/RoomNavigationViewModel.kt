package o

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.data.model.member.Member

/** The room a tile is shown in: the member the room was built for (the tile factory's RoomConfig). */
class RoomNavigationViewModel(private val roomConfig: Member) : ViewModel() {
    fun roomConfig(): Member = roomConfig
}
