/*
 * Keeps a current TreeEntry, a separate root copied from it, and a list of child entries. Both
 * constructors and reset keep the given entry as current and store a copy as root, and reset also
 * empties the children. setRoot replaces only the root. getChildren returns the live list, so
 * callers can change it directly.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrayDelegateTree
{
  private TreeEntry current;
  private TreeEntry root;
  private final List children;

  public ArrayDelegateTree() {
    super();
    this.current = new TreeEntry("", 0L, null);
    this.root = new TreeEntry("", 0L, null);
    this.children = new ArrayList();
  }

  @Override
  public final Object clone() {
    // The clone's root is a copy of this tree's current entry, not of its root, so a root changed
    // with setRoot is not carried over.
    ArrayDelegateTree t = new ArrayDelegateTree(this.current.copy());
    for(TreeEntry child : (List<TreeEntry>)this.children) {
      t.children.add(child.copy());
    }
    return t;
  }

  public final void addChild(String name, long id, Map metaData) {
    this.children.add(new TreeEntry(name, id, (Map)metaData));
  }

  public final void reset(TreeEntry sp) {
    this.current = sp;
    this.root = sp.copy();
    this.children.clear();
  }

  public ArrayDelegateTree(TreeEntry root) {
    super();
    this.current = root;
    this.root = root.copy();
    this.children = new ArrayList();
  }

  public final void setRoot(TreeEntry value) {
    this.root = value;
  }

  public final List getChildren() {
    return this.children;
  }

  public final TreeEntry getRoot() {
    return this.root;
  }

  public final TreeEntry getCurrent() {
    return this.current;
  }
}
