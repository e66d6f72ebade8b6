package o

/**
 * The base of the phone verification tile's bound function references (RequestCodeReference,
 * VerifyPhoneReference): the bound receiver with the referenced function's arity, owner, name and
 * signature. Written from its callers (the Kotlin stdlib's FunctionReferenceImpl fixes the return
 * type, which the references' Function3 of Unit does not match).
 */
open class BoundFunctionReference(
    val arity: Int,
    protected val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int
)
