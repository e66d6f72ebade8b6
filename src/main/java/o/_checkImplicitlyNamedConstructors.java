/*
 * Immutable Parcelable value holding a limit, two booleans, a weight and a depth, all set once in
 * the constructor. writeToParcel writes them as numbered fields between an object header and its
 * finishing call. CREATOR, a findDefaultDeserializer, is the Parcelable.Creator the platform uses
 * to read instances back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class _checkImplicitlyNamedConstructors extends _addExplicitFactoryCreators {
    public static final Parcelable.Creator<_checkImplicitlyNamedConstructors> CREATOR =
            new findDefaultDeserializer();
    private final int limit;
    private final boolean enabled;
    private final boolean quiet;
    private final int weight;
    private final int depth;

    /**
     * Arguments map in order to limit, enabled, quiet, weight and depth.
     */
    public _checkImplicitlyNamedConstructors(int i, boolean z, boolean z2, int i2, int i3) {
        this.limit = i;
        this.enabled = z;
        this.quiet = z2;
        this.weight = i2;
        this.depth = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObjectHeader must be handed to finishObjectHeader after the last
        // field. Field numbers 1 to 5 tag limit, enabled, quiet, weight and depth in that order.
        int header = _addExplicitConstructorCreators.beginObjectHeader(parcel);
        _addExplicitConstructorCreators.writeInt(parcel, 1, getLimit());
        _addExplicitConstructorCreators.writeBoolean(parcel, 2, isEnabled());
        _addExplicitConstructorCreators.writeBoolean(parcel, 3, isQuiet());
        _addExplicitConstructorCreators.writeInt(parcel, 4, getWeight());
        _addExplicitConstructorCreators.writeInt(parcel, 5, getDepth());
        _addExplicitConstructorCreators.finishObjectHeader(parcel, header);
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isQuiet() {
        return this.quiet;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getDepth() {
        return this.depth;
    }

    public int getWeight() {
        return this.weight;
    }
}
