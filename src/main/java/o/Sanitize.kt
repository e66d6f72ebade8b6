package o

/**
 * A message text as the screens show it (MessageDetailsFragment, o.MessagesAdapter): a missing
 * text, or the backend's "<empty_string>" placeholder, shows as nothing.
 */
fun String?.sanitize(): String = if (this == null || this == "<empty_string>") "" else this
