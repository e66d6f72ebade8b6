/*
 * Offer-selection callback with a static helper that fills in a default for the optional string.
 */
package o;

public interface OfferListener {
    void onOfferSelected(WithLifecycleStateKt withLifecycleStateKt, String str);

    public final class OfferListenerDefaults {
        /**
         * Bit 2 of the mask marks the string as omitted, so it is replaced with null, as with a
         * mask of 2; a non-null obj means a super call, which is rejected.
         */
        public static void onOfferSelected(OfferListener offerListener, WithLifecycleStateKt withLifecycleStateKt, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onOfferSelected");
            }
            if ((i & 2) != 0) {
                str = null;
            }
            offerListener.onOfferSelected(withLifecycleStateKt, str);
        }
    }
}
