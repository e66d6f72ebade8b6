/*
 * Pusher subscription listener tied to one SpotlightV2TileFragment; each received event is passed,
 * together with that fragment, to SpotlightV2TileFragment.dispatch.
 */
package o;

public final class OfferBlockedFragment implements com.pusher.client.channel.SubscriptionEventListener {
  public final SpotlightV2TileFragment fragment;

  public OfferBlockedFragment(SpotlightV2TileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onEvent(com.pusher.client.channel.PusherEvent toggles) {
    SpotlightV2TileFragment.dispatch(new Object[] { this.fragment, toggles }, -269989719, 269989719, (int)System.currentTimeMillis());
  }
}
