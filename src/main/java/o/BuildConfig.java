package o;

public class BuildConfig implements HasFlags {
    private final long id;
    private final int flags;
    private final Payload extra;

    static Builder builder() {
        return new Builder();
    }

    private BuildConfig(long id, int flags, Payload extra) {
        this.id = id;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    public static class Builder {
        private long id;
        private int flags;
        private Payload extra;

        private Builder() {
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        Builder setExtra(Payload extra) {
            this.extra = extra;
            return this;
        }

        public BuildConfig build() {
            return new BuildConfig(id, flags, extra);
        }
    }
}
