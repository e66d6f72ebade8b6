/*
 * Value object pairing a required Context with optional HermeticFileOverrides. equals compares
 * against any FlagsContextBase through its getters, and hashCode uses the same two fields, so
 * equal objects hash alike.
 */
package o;

import android.content.Context;

final class FlagsContext extends FlagsContextBase {
    private final Context context;
    private final HermeticFileOverrides hermeticFileOverrides;

    FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
        if (context == null) {
            // A null context is rejected here, so equals and hashCode can call context methods
            // without checks.
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any FlagsContextBase with an equal context and equal overrides counts as equal, not only
        // another FlagsContext.
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase flagsContextBase = (FlagsContextBase) obj;
            if (this.context.equals(flagsContextBase.getContext())) {
                HermeticFileOverrides hermeticFileOverrides2 = this.hermeticFileOverrides;
                // Null overrides equal only null overrides; otherwise the overrides' own equals
                // decides.
                if (hermeticFileOverrides2 == null
                        ? flagsContextBase.getHermeticFileOverrides() == null
                        : hermeticFileOverrides2.equals(flagsContextBase.getHermeticFileOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
        // Mixes the two hashes with the constant 1000003, with null overrides adding 0: the result
        // is (contextHash ^ 1000003) * 1000003 ^ overridesHash.
        return (((hashCode ^ 1000003) * 1000003) ^ (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode()));
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + this.hermeticFileOverrides + "}";
    }

    @Override
    final HermeticFileOverrides getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    final Context getContext() {
        return this.context;
    }
}
