/*
 * Enum mirroring the four FunctionType function kinds, with UNKNOWN standing for any other value.
 */
package o

enum class FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    companion object {
        /**
         * Maps each named FunctionType to the same-named constant; any other value gives UNKNOWN.
         */
        fun fromCallback(type: FunctionType): FunctionKind {
            return when (type) {
                FunctionType.Function -> Function
                FunctionType.SuspendFunction -> SuspendFunction
                FunctionType.KFunction -> KFunction
                FunctionType.KSuspendFunction -> KSuspendFunction
                else -> UNKNOWN
            }
        }
    }
}
