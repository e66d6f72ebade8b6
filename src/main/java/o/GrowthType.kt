/*
 * Names two growth modes, exponential and linear.
 */
package o

enum class GrowthType {
    EXPONENTIAL,
    LINEAR
}
