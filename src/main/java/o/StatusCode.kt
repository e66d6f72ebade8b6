/*
 * Mutable holder pairing an int value with a PropertyType, defaulting to 0 and SUCCESS.
 */
package o

class StatusCode {
    var value: Int = 0
    var type: PropertyType = PropertyType.SUCCESS
}
