package o;

/**
 * Forwards the device channel's bonus_awarded events, paired with the realtime client, to its
 * dispatcher. Written from the realtime client's bind call, like its sibling listeners.
 */
public final class MoreAppsBonusCappedFragment implements com.pusher.client.channel.SubscriptionEventListener {
    public final SpotlightV2TileFragment fragment;

    public MoreAppsBonusCappedFragment(SpotlightV2TileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(com.pusher.client.channel.PusherEvent event) {
        SpotlightV2TileFragment.dispatchBonusAwarded(this.fragment, event);
    }
}
