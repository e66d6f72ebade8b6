/*
 * Implements Ignorable with every method executing throw null, which raises NullPointerException
 * as soon as it is called.
 */
package o;

final class StubIgnorable implements Ignorable {
    @Override
    public final boolean isIgnored() {
        throw null;
    }

    @Override
    public final int getLevel() {
        throw null;
    }

    @Override
    public final Definitions getDefinitions() {
        throw null;
    }

}
