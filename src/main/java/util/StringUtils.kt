package util

object StringUtils {
    @JvmStatic
    fun takeLast(text: String, count: Int): String = text.takeLast(count)

    @JvmStatic
    fun dropLast(text: String, count: Int): String = text.dropLast(count)

    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
