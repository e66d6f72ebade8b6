package common

/** A dialog's close action, written from the JWT developer dialog that implements it. */
interface NoticeDialogListener {
    fun onCloseClicked()
}
