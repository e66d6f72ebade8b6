/*
 * Single callback asking for a refresh.
 */
package o;

public interface RefreshCallback {
    void onRefresh();
}
