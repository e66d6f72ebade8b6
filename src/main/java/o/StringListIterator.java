/*
 * Read-only ListIterator over a StringList's items. Navigation methods forward to the backing
 * iterator, and add, remove and set each throw UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;

final class StringListIterator
  implements ListIterator<String>
{
  final StringList owner;
  final int startIndex;
  final ListIterator delegate;
  
  StringListIterator(StringList owner, int startIndex)
  {
    this.owner = owner;
    this.startIndex = startIndex;
    // Positions the delegate so that the first next() returns the item at startIndex and
    // nextIndex() starts at that value.
    delegate = StringList.items(owner).listIterator(startIndex);
  }
  
  @Override
  public final void add(String item)
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final boolean hasNext()
  {
    return delegate.hasNext();
  }
  
  @Override
  public final boolean hasPrevious()
  {
    return delegate.hasPrevious();
  }
  
  @Override
  public final String next()
  {
    // The delegate is a raw iterator, so each element is cast to String here.
    return (String)delegate.next();
  }
  
  @Override
  public final int nextIndex()
  {
    return delegate.nextIndex();
  }
  
  @Override
  public final String previous()
  {
    return (String)delegate.previous();
  }
  
  @Override
  public final int previousIndex()
  {
    return delegate.previousIndex();
  }
  
  @Override
  public final void remove()
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final void set(String item)
  {
    throw new UnsupportedOperationException();
  }
}
