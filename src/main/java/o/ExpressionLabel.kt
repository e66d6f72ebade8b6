/*
 * A Label backed by a fixed NamedOption: label() returns its name, and read() builds a fresh Label
 * through LabelFactory.
 */
package o

abstract class ExpressionLabel(private val expression: NamedOption) : Label() {
    override fun write(): NamedOption {
        return expression
    }

    override fun label(): String {
        return write().name
    }

    override fun read(): Label {
        return LabelFactory.create(write().read())
    }
}
