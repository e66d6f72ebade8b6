package o

/**
 * Data class representing a Firebase messaging service listener.
 *
 * @property name The name of the listener.
 * @property weight The weight associated with the listener.
 * @property label The label for the listener, may be null.
 * @property count The count associated with the listener.
 * @property priority The priority of the listener.
 */
data class FirebaseMessagingServiceListener(
    val name: String,
    val weight: Double,
    val label: String?,
    val count: Int,
    val priority: Int
) {
    /**
     * This replaces the generated data-class toString, and the printed labels differ from the
     * property names. Anything that reads this output must use these labels, not the property
     * names.
     */
    override fun toString(): String =
        "FirebaseMessagingServiceListener(read=$name, RemoteActionCompatParcelizer=$weight, a=$label, IconCompatParcelizer=$count, write=$priority)"

    /**
     * Companion object holding a factory method to create default instances.
     */
    companion object Defaults {
        /**
         * Creates a FirebaseMessagingServiceListener instance with default values.
         *
         * @return A default FirebaseMessagingServiceListener.
         */
        fun create(): FirebaseMessagingServiceListener {
            // Each call builds a new object, but data-class equality makes any two results equal
            // to each other.
            return FirebaseMessagingServiceListener(
                name = "",
                weight = 0.0,
                label = null,
                count = 2,
                priority = 0
            )
        }
    }
}
