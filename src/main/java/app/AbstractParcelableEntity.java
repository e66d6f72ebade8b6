/*
 * Gives parcelable entities a final describeContents that always returns zero.
 */
package app;

public abstract class AbstractParcelableEntity implements ParcelableEntity {
    @Override
    public final int describeContents() {
        return 0;
    }
}
