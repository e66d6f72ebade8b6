/*
 * Listener told when a node is added, plus an overload that also takes an error callback.
 */
package o;

public interface NodeListener<T>
{
    void onNodeAdded(final Node<T> p0);
    
    void onNodeAdded(final Node<T> p0, final ErrorCallback p1);
}
