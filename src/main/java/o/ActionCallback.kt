/*
 * Single no-argument callback, delivered to the implementer through onAction.
 */
package o

interface ActionCallback {

    fun onAction()
}
