/*
 * Describes a snapshot of a named item through abstract getters: owner, state, count, path list
 * and start and end times. Instances are built through builder(), which returns an
 * ItemSnapshotImpl.Builder.
 */
package o;

import java.util.List;

public abstract class ItemSnapshot {

  public abstract OwnerInfo getOwner();

  public abstract String getName();

  public abstract SnapshotState getState();

  public abstract Integer getCount();

  public abstract List<PathEntry> getPaths();

  public abstract long getStartTime();

  public abstract long getEndTime();


  public static Builder builder() {
    return new ItemSnapshotImpl.Builder();
  }

  /** Common builder class for a {@link ItemSnapshot}. */
  public abstract static class Builder {

    public abstract Builder setOwner(OwnerInfo owner);

    public Builder setName(String value) {
      // Forwards to the package-private setNameValue, which only implementations in package o can
      // supply.
      return setNameValue(value);
    }

    abstract Builder setNameValue(String value);

    public abstract Builder setState(SnapshotState state);

    abstract Builder setCountValue(Integer value);

    public Builder setCount(int value) {
      // The int is boxed on the way to setCountValue, so a count set through this method is never
      // null.
      return setCountValue(value);
    }

    public abstract Builder setPaths(List<PathEntry> paths);

    public abstract Builder setStartTime(long value);

    public abstract Builder setEndTime(long value);


    public abstract ItemSnapshot build();
  }

}
