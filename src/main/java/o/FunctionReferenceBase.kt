package o

/**
 * The base of a bound function reference as ui/rooms/tiles/onboarding_steps/StartAppReference
 * (Kotlin's generated form of a reference) extends it: arity, bound receiver, owner, name, signature
 * and flags; the reference calls its function on the receiver it holds.
 */
abstract class FunctionReferenceBase(
    arity: Int,
    protected val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
)
