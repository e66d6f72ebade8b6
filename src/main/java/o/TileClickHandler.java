package o;

/** What a processing gift card row (o.Recreator) calls when it is tapped, with the row's redemption. */
public interface TileClickHandler {
    void onTileClick(TwoStatePreference item);
}
