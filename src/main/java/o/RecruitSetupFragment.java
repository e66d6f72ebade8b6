/*
 * Pusher subscription listener holding one SpotlightV2TileFragment; onEvent passes the fragment
 * and the event to the static dispatch, with its own pair of fixed ints and the current time cast
 * to int.
 */
package o;

public final class RecruitSetupFragment implements com.pusher.client.channel.SubscriptionEventListener {
    public final SpotlightV2TileFragment spotlight;

    public RecruitSetupFragment(SpotlightV2TileFragment spotlight) {
        this.spotlight = spotlight;
    }


    @Override
    public final void onEvent(com.pusher.client.channel.PusherEvent event) {
        Object[] args = new Object[]{this.spotlight, event};
        SpotlightV2TileFragment.dispatch(args, -542283351, 542283354, (int) System.currentTimeMillis());
    }
}
