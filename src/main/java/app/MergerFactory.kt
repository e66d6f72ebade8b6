/*
 * Creates a DataMerger by reflection through its no-argument constructor; any failure is logged
 * and yields null.
 */
package app

private val TAG: String = WorkLogger.makeTag("InputMerger")

public fun createInstance(className: String): DataMerger? {
    return try {
        Class.forName(className).getDeclaredConstructor().newInstance() as DataMerger
    } catch (e: Exception) {
        WorkLogger.get().error(TAG, "Trouble instantiating $className", e)
        null
    }
}
