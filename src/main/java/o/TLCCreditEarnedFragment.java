/*
 * Pusher subscription listener that forwards every received event, together with its
 * SpotlightV2TileFragment, to that class's static dispatch method.
 */
package o;

public final class TLCCreditEarnedFragment implements com.pusher.client.channel.SubscriptionEventListener {
    /**
     * Passed as the first dispatch argument on each event.
     */
    public final SpotlightV2TileFragment tileFragment;
    public TLCCreditEarnedFragment(SpotlightV2TileFragment spotlightV2TileFragment) {
        this.tileFragment = spotlightV2TileFragment;
    }
    @Override
    public final void onEvent(com.pusher.client.channel.PusherEvent onsetsdktoggles) {
        // Hands the fragment and the event to the fragment's packed-argument dispatcher.
        SpotlightV2TileFragment.dispatch(new Object[]{this.tileFragment, onsetsdktoggles}, -1832673316, 1832673324,
                (int) System.currentTimeMillis());
    }
}
