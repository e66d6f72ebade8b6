/*
 * Generic subtype of TROfferserializer that fixes no type and adds nothing.
 */
package o;

public interface TRInitPayloadCompanion<T> extends TROfferserializer<T> {
}
