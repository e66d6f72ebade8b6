package o;

/** What a processing gift card row (o.ElementProcessingGiftCardBindingImpl) calls when it is tapped, with the row's redemption. */
public interface TileClickHandler {
    void onTileClick(TwoStatePreference item);
}
