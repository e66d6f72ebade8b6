/*
 * Abstract value type pairing a Type with a LongInfo, built through a Builder; builder() supplies
 * the concrete InfoNodeImpl.Builder. Each Type constant carries a fixed int code.
 */
package app;

public abstract class InfoNode {

    public static Builder builder() {
        return new InfoNodeImpl.Builder();
    }

    public abstract Type getType();

    public abstract LongInfo getLong();

    public enum Type {

        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        private final int value;

        Type(int value) {
            this.value = value;
        }
    }

    public abstract static class Builder {

        public abstract Builder setType(Type type);

        public abstract Builder setLong(LongInfo value);

        public abstract InfoNode build();

    }
}
