/*
 * A Gson-mapped response holding an entry link, a message body and an error message. Each field
 * keeps its null default when its JSON key is absent.
 */
package app

import com.google.gson.annotations.SerializedName

data class EntryResponse(
    @SerializedName(value = "entry_link")
    var entryLink: String? = null,

    @SerializedName(value = "message")
    var message: MessageBody? = null,

    @SerializedName(value = "error_message")
    val errorMessage: String? = null,
) {
    override fun toString(): String {
        return "getChangePayload(read=" + entryLink + ", RemoteActionCompatParcelizer=" + message + ", IconCompatParcelizer=" + errorMessage + ")"
    }
}
