/*
 * Callback that receives an id string and a country code string.
 */
package o;

public interface ResultCallback extends accessgetTimeSourcep {
    void onResult(String id, String countryCode);
}
