/*
 * Pusher subscription listener that forwards each event, with its SpotlightV2TileFragment, to the
 * static dispatch, passing two fixed ints and the current millisecond time cast to int.
 */
package o;

public final class RecruitConversionsTileFragment implements com.pusher.client.channel.SubscriptionEventListener {
    public final SpotlightV2TileFragment spotlight;

    public RecruitConversionsTileFragment(SpotlightV2TileFragment spotlight) {
        this.spotlight = spotlight;

    }

    @Override
    public final void onEvent(com.pusher.client.channel.PusherEvent event) {
        Object[] args = new Object[]{this.spotlight, event};
        SpotlightV2TileFragment.dispatch(args, 1855033360, -1855033342, (int) System.currentTimeMillis());
    }
}
