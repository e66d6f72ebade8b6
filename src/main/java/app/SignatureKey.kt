/*
 * Wraps a member signature string as a value key; equality and hashing use only that string.
 * Methods join name and descriptor directly, fields put '#' between them, and parameter keys
 * append '@' and an index to an existing key.
 */
package app

/**
 * The constructor is private, so every key comes from one of the companion's factories.
 */
class SignatureKey private constructor(val getSignature: String) {
    override fun toString(): String {
        return "MemberSignature(signature=$getSignature)"
    }

    override fun hashCode(): Int {
        return getSignature.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SignatureKey) {
            return false
        } else {
            val id: SignatureKey = other as SignatureKey
            if (getSignature != id.getSignature) {
                return false
            }
        }

        return true
    }

    companion object {
        fun forMethod(nameTable: NameTable, method: SignatureProto.MethodEntry): SignatureKey {
            // The name and the descriptor are each resolved through the name table before they are
            // joined.
            return forMethodNameAndDesc(nameTable.resolve(method.getName()), nameTable.resolve(method.getDesc()))
        }

        fun forMethodNameAndDesc(name: String, desc: String): SignatureKey {
            // For example, name "get" with descriptor "()I" gives "get()I".
            return SignatureKey(name + desc)
        }

        fun forFieldNameAndDesc(name: String, desc: String): SignatureKey {
            return SignatureKey(name + "#" + desc)
        }

        fun forMember(value: MemberRef): SignatureKey {
            // This when is used as an expression without an else, so it must stay exhaustive over
            // MemberRef's cases.
            return when (value) {
                is MemberRef.Method -> forMethodNameAndDesc(value.getName(), value.getValue())
                is MemberRef.Field -> forFieldNameAndDesc(value.getName(), value.getValue())
            }
        }

        fun forParameter(id: SignatureKey, index: Int): SignatureKey {
            // For example, key "get()I" with index 0 gives "get()I@0".
            return SignatureKey("${id.getSignature}@" + index)
        }
    }
}
