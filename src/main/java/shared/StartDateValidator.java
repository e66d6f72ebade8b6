/*
 * Date validator that accepts any millisecond value at or after a fixed point. The point is its
 * only state: it is the single long written to a parcel and read back by CREATOR, and it alone
 * decides equality and the hash code.
 */
package shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class StartDateValidator implements CalendarLimits.DateValidator {
    private final long value;

    private StartDateValidator(long value) {
        this.value = value;
    }

    public static StartDateValidator from(long point) {
        return new StartDateValidator(point);
    }

    @Override
    public boolean isAtOrAfter(long date) {
        return date >= this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // CREATOR reads exactly this one long, so the two must stay in step.
        parcel.writeLong(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartDateValidator)) {
            return false;
        }
        return this.value == ((StartDateValidator) obj).value;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    public static final Parcelable.Creator<StartDateValidator> CREATOR = new Parcelable.Creator() {
        public StartDateValidator readValidator(Parcel parcel) {
            return new StartDateValidator(parcel.readLong());
        }

        public StartDateValidator[] newValidatorArray(int i) {
            return new StartDateValidator[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readValidator(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newValidatorArray(i);
        }
    };
}
