package i3

import com.google.gson.annotations.SerializedName

/**
 * The body that asks the backend to create a message for a player (MessagesViewModel.createMessage).
 */
class CreateMessageRequest {
    @SerializedName("guid") var guid: String? = null
    @SerializedName("player_id") var playerId: Int? = null
    @SerializedName("name") var name: String? = null
}
