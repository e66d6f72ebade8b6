/*
 * Accumulates a hash with a 31 multiplier, starting at 1; for example append(null) then
 * appendFlag(true) gives (1*31+0)*31+1 = 962.
 */
package app;

public class HashBuilder {
    private int hash;

    public HashBuilder() {
        super();
        this.hash = 1;
    }

    public HashBuilder append(Object v) {
        this.hash = this.hash * 31 + (v == null ? 0 : v.hashCode());
        return this;
    }

    public final HashBuilder appendFlag(boolean v) {
        this.hash = this.hash * 31 + (v ? 1 : 0);
        return this;
    }

    public int getHash() {
        return this.hash;
    }
}
