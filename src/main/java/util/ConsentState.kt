/*
 * Holds one mutable, process-wide consent flag that starts as false.
 */
package util

object ConsentState {
   var consentGiven=false
}
