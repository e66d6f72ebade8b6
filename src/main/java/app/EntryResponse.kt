package app

data class EntryResponse(
    @JsonKey(value = "entry_link")
    var entryLink: String? = null,

    @JsonKey(value = "message")
    var message: MessageBody? = null,

    @JsonKey(value = "error_message")
    val errorMessage: String? = null,
) {
    /**
     * Labels differ from property names, e.g. entryLink prints as "read".
     */
    override fun toString(): String {
        return "getChangePayload(read=" + entryLink + ", RemoteActionCompatParcelizer=" + message + ", IconCompatParcelizer=" + errorMessage + ")"
    }
}
