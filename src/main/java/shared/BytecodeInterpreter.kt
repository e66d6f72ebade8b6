package shared

/**
 * The interpreter account setup complete's push reward runs its instruction codes on (codes that
 * come out of its hidden strings), written from the screen's calls: the operand and result it is
 * given, the int and object values it reads back. Its instructions are the screen's hidden strings,
 * which are not decoded, so the interpreter is declared: making one stops, before the screen decodes
 * anything of its own encoded data.
 */
class BytecodeInterpreter(val owner: Any) {
    init {
        throw IllegalStateException("the push reward's interpreter of its hidden strings: hidden string not decoded")
    }

    var operand: Int = 0
    var result: Any? = null
    var intValue: Int = 0
        private set
    var objectValue: Any? = null
        private set

    fun execute(code: Int): Int =
        throw IllegalStateException("the push reward's interpreted instructions: hidden string not decoded")
}
