package sdk

/**
 * [ArgumentBinder] that keeps every bound argument in a list.
 */
class ArgumentRecorder : ArgumentBinder {

    private val arguments = mutableListOf<Any?>()

    /**
     * Returns the live list, so later binds show up through it.
     */
    fun boundArguments(): List<Any?> = arguments

    override fun close() {
        // Nothing to release.
    }

    /**
     * Marks the argument at the given position to be `null`.
     */
    override fun bindNull(index: Int) {
        saveArgument(index, null)
    }

    /**
     * Marks the argument at the given position to be `Long`.
     */
    override fun bindLong(index: Int, value: Long) {
        saveArgument(index, value)
    }

    /**
     * Marks the argument at the given position to be `Double`.
     */
    override fun bindDouble(index: Int, value: Double) {
        saveArgument(index, value)
    }

    /**
     * Marks the argument at the given position to be `String`.
     */
    override fun bindString(index: Int, value: String) {
        saveArgument(index, value)
    }

    /**
     * Marks the argument at the given position to be a `BLOB`.
     */
    override fun bindBlob(index: Int, bytes: ByteArray) {
        saveArgument(index, bytes)
    }

    private fun saveArgument(index: Int, value: Any?) {
        // Binding positions are 1-based, so index 1 maps to slot 0 and index 0 gives a negative
        // slot.
        val internalIndex = index - 1
        if (internalIndex >= arguments.size) {
            val size = arguments.size
            // Pads skipped slots with null. For example, binding index 3 on an empty list adds
            // three nulls, then sets slot 2.
            for (i in size..internalIndex) {
                arguments.add(null)
            }
        }
        // Binding the same index again overwrites the earlier value.
        arguments[internalIndex] = value
    }
}
