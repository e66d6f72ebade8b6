package core

/** A message pushed to the player, as the realtime client puts it in the event's payload. */
typealias PushMessage = o.Message
