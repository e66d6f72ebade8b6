/*
 * Holds a name and a thread-safe long counter that can be passed across a Parcel. The private
 * Parcel constructor reads the string and then the long, in the same order that writeToParcel
 * writes them, so the two methods must change together. CREATOR sends all unparcelling through
 * that constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class getOwnerType implements Parcelable {
    /**
     * AtomicLong lets add, getValue and setValue run from several threads without extra locking.
     */
    private final AtomicLong counter;
    private final String name;

    public getOwnerType(String name2) {
        this.name = name2;
        this.counter = new AtomicLong(0);
    }

    private getOwnerType(Parcel parcel) {
        this.name = parcel.readString();
        this.counter = new AtomicLong(parcel.readLong());
    }

    public static final Creator<getOwnerType> CREATOR = new Creator<getOwnerType>() {
        public getOwnerType createFromParcel(Parcel parcel) {
            return new getOwnerType(parcel);
        }

        public getOwnerType[] newArray(int size) {
            return new getOwnerType[size];
        }
    };

    /**
     * Negative values subtract, and overflow wraps silently as with plain long addition.
     */
    public void add(long v) {
        this.counter.addAndGet(v);
    }

    String getName() {
        return this.name;
    }

    long getValue() {
        return this.counter.get();
    }

    void setValue(long value) {
        this.counter.set(value);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeLong(this.counter.get());
    }
}
