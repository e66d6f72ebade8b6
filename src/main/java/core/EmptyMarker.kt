/*
 * Declares a single shared instance with no members or state.
 */
package core

object EmptyMarker
