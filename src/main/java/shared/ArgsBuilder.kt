package shared

/** One argument of a destination: its key and value. */
object ArgsBuilder {
    fun create(key: String, value: Any?): Pair<String, Any?> = key to value
}
