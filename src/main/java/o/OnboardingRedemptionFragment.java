/*
 * Forwards each event received on a Pusher channel subscription to
 * SpotlightV2TileFragment.dispatch, along with the fragment given at construction.
 */
package o;

public final class OnboardingRedemptionFragment implements com.pusher.client.channel.SubscriptionEventListener
{
    public final SpotlightV2TileFragment fragment;
    
    public OnboardingRedemptionFragment(final SpotlightV2TileFragment f0) {
        this.fragment = f0;
    }
    
    @Override
    public final void onEvent(final com.pusher.client.channel.PusherEvent tileEvent) {
        // The current time is passed truncated to an int.
        SpotlightV2TileFragment.dispatch(new Object[] { this.fragment, tileEvent }, 1061571468, -1061571462, (int)System.currentTimeMillis());
    }
}
