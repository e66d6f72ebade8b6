/*
 * Singly linked list node with a fixed value. Its next link may be set only while it is still
 * null.
 */
package o;

public final class Node<T> {
  
  private final T value;
  private Node<T> next;
  
  public Node(T value, Node<T> next) {
    this.value = value;
    this.next = next;
  }
  
  public void setNext(Node<T> next) {
    // A link that is already set cannot be replaced, and attempting it throws.
    if (this.next != null) {
      throw new IllegalStateException();
    }
    this.next = next;
  }
  
  public Node<T> getNext() {
    return next;
  }
  
  public T getValue() {
    return value;
  }
  
  /**
   * Walks from the given head, which may be null, and matches by reference identity rather than
   * equals.
   */
  public static <ST> boolean contains(Node<ST> list, ST item) {
    for (Node<ST> node = list; node != null; node = node.getNext()) {
      if (node.getValue() == item) {
        return true;
      }
    }
    return false;
  }
}
