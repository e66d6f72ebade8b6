/*
 * Relays each Pusher subscription event to the held fragment through its static dispatch, passing
 * fragment and event in an array with fixed integer arguments.
 */
package o;

public final class ForwardingEventListener implements com.pusher.client.channel.SubscriptionEventListener {
  public final SpotlightV2TileFragment spotlight;

  public ForwardingEventListener(SpotlightV2TileFragment spotlight) {
    this.spotlight = spotlight;
  }

  @Override
  public final void onEvent(com.pusher.client.channel.PusherEvent event) {
    SpotlightV2TileFragment.dispatch(new Object[]{spotlight, event}, 1590391040, -1590391023, (int)System.currentTimeMillis());
  }
}
