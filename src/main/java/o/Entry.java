package o;

/**
 * Element subclass with only a no-argument constructor that calls the parent's.
 */
class Entry extends Element {

    public Entry() {
        super();
    }
}
