/*
 * Abstract node in a parent-linked chain; createChild and createAlternate append a ChildNode or
 * AlternateNode carrying two ints, and subclasses define process over bytes.
 */
package core;

abstract class ChainNode {
    /**
     * Shared root with no parent and zero values.
     */
    static final ChainNode EMPTY = new ChildNode(null, 0, 0);
    private final ChainNode parent;

    ChainNode(ChainNode parent) {
        this.parent = parent;
    }

    final ChainNode getParent() {
        return this.parent;
    }

    final ChainNode createChild(int first, int second) {
        return new ChildNode(this, first, second);
    }

    final ChainNode createAlternate(int first, int second) {
        return new AlternateNode(this, first, second);
    }

    abstract void process(NodeOutput output, byte[] data);
}
