// Stand-in for the hCaptcha Android SDK's challenge configuration (com.hcaptcha:sdk is not served):
// the settings the app's onboarding screens build for a challenge, with the builder calls they make.
// It only carries the settings; no challenge is loaded or solved anywhere in the stand-in.
package com.hcaptcha.sdk;

import java.io.Serializable;

public final class HCaptchaConfig implements Serializable {
    private final String siteKey;
    private final HCaptchaSize size;
    private final HCaptchaTheme theme;
    private final Boolean loading;
    private final IHCaptchaRetryPredicate retryPredicate;

    private HCaptchaConfig(Builder builder) {
        this.siteKey = builder.siteKey;
        this.size = builder.size;
        this.theme = builder.theme;
        this.loading = builder.loading;
        this.retryPredicate = builder.retryPredicate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String siteKey;
        private HCaptchaSize size;
        private HCaptchaTheme theme;
        private Boolean loading;
        private IHCaptchaRetryPredicate retryPredicate;

        public Builder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public Builder size(HCaptchaSize size) {
            this.size = size;
            return this;
        }

        public Builder theme(HCaptchaTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder loading(Boolean loading) {
            this.loading = loading;
            return this;
        }

        public Builder retryPredicate(IHCaptchaRetryPredicate retryPredicate) {
            this.retryPredicate = retryPredicate;
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(this);
        }
    }
}
