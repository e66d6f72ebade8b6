/*
 * Immutable configuration that holds one optional MixInAnnotations value and is built through
 * Builder. Calling builder().build() without the setter yields a config whose mix-ins are null.
 */
package o;

public final class TypingConfig {
    private final MixInAnnotations mixInAnnotations;

    private static final TypingConfig DEFAULT = builder().build();


    public static final class Builder {
        private MixInAnnotations mixInAnnotations;

        /**
         * Starts with no mix-ins, so a build without setMixInAnnotations stores null.
         */
        Builder() {
            mixInAnnotations = null;
        }


        /**
         * Returns the same builder so calls can chain; a later call replaces an earlier value.
         */
        public Builder setMixInAnnotations(MixInAnnotations mixInAnnotations) {
            this.mixInAnnotations = mixInAnnotations;
            return this;
        }

        public TypingConfig build() {
            return new TypingConfig(mixInAnnotations);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    TypingConfig(MixInAnnotations mixInAnnotations){
        this.mixInAnnotations = mixInAnnotations;
    }

    public MixInAnnotations getMixInAnnotations() { return mixInAnnotations; }
}
