/*
 * Passes every Pusher subscription event, with the fragment held from construction, to
 * SpotlightV2TileFragment.dispatch.
 */
package o;

public final class OnboardingStepCompletedListener implements com.pusher.client.channel.SubscriptionEventListener
{
    public final SpotlightV2TileFragment fragment;
    
    public OnboardingStepCompletedListener(final SpotlightV2TileFragment f0) {
        this.fragment = f0;
    }
    
    @Override
    public final void onEvent(final com.pusher.client.channel.PusherEvent tileEvent) {
        // The last argument is the current time in milliseconds, cast down to an int.
        SpotlightV2TileFragment.dispatch(new Object[] { this.fragment, tileEvent }, 647297084, -647297075, (int)System.currentTimeMillis());
    }
}
