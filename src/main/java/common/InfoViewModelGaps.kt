package common

// What the my-device screens need and no file in the tree holds (README, "Where a job needs a value
// or rule that no file in the tree holds"): declared with the callers' signature.

/**
 * Whether the device info screen shows its detail section (brand, memory, storage ...) and the app
 * info screen its SDK list: no file says when they show.
 */
internal fun detailsShown(): Boolean =
    throw IllegalStateException("when the info screens show their details is held by no file")
