package o

open class IllegalCallableAccessException<T : Any> {

    private lateinit var formatter: getArrayTypeFqName<T>

    constructor(formatter: getArrayTypeFqName<T>) {
        this.formatter = formatter
    }

    open fun reset() {
    }

    private var current: T? = null
    private var count = 0
    open fun markNull() {
        if (current == null)
            count += 1
    }

    open fun record(o: T) {
        recordValue(o)
    }

    open fun recordWith(subject: hasStringValue, o: T) {
        recordValue(o)
    }

    /**
     * Stores the first recorded value; if nulls were marked before it, the value is prefixed
     * with one "[" per mark through the formatter.
     */
    protected fun recordValue(o: T) {
        if (current == null) {
            current = if (count > 0) {
                formatter.write("${getRecordList.repeat("[", count)}${formatter.write(o)}")
            } else {
                o
            }
        }
    }
}
