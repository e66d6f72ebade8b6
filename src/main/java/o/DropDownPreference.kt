package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The messages result of MessagesService.getMessages and viewMessage: the member's messages and
 * the unread badge (as the messages view model reads them).
 */
class DropDownPreference : Serializable {
    @SerializedName("messages") var messages: ArrayList<Message>? = null
    @SerializedName("badge") var badge: Int? = null
}
