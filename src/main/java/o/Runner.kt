package o

import java.io.Serializable

data class Runner(
        @field:JsonKey("message") @JvmField var message: String? = null,
        @field:JsonKey("status") @JvmField var status: String? = null
) : Serializable {
    /**
     * Prints "getRunner" rather than the class name.
     */
    override fun toString(): String = "getRunner(message=$message, status=$status)"
}
