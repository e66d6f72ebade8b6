package core

import java.io.Serializable

/**
 * An announcement as ui/dialogs/ActiveAnnouncementDialogFragment reads it from its bundle (and the
 * announcement tile, which also colours itself): the fields the dialog shows, its schedule and its
 * mascot's image identifier.
 */
data class Announcement(
    val title: String? = null,
    val body: String? = null,
    val cta: String? = null,
    val displaySchedule: Boolean? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val imageIdentifier: String? = null,
    val color: String? = null,
) : Serializable
