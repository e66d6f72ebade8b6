/*
 * Marker interface with a nested Extension subtype and an empty companion object.
 */
package o

interface Capability {
    interface Extension : Capability

    companion object
}
