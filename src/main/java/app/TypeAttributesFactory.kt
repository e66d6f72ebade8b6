/*
 * Builds TypeAttributes. A given type parameter becomes a one-element visited set; otherwise
 * visited is null.
 */
package app

fun create(usage: UsageKind, getData: Boolean = false, getDataPoint: Boolean = false, parameter: TypeParameterRef? = null) = TypeAttributes(
    usage = usage,
    getData = getData, getDataPoint = getDataPoint, visited = parameter?.let { setOf(it) }
)
