/*
 * Thin facade that forwards each public call, with its arguments unchanged, to one delegate
 * supplied at construction. It keeps no state apart from that delegate, so any validation or
 * threading comes from the delegate.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class AnalyticsSdk {
    /**
     * Set only by the constructor and never reassigned; if it is null, every method throws
     * NullPointerException on its first call.
     */
    private final _handleIncompatibleUpdateValue analytics;

    public List<Bundle> getConditionalUserProperties(String packageName, String str) {
        return this.analytics.IconCompatParcelizer(packageName, str);
    }

    public Map<String, Object> getUserProperties(String packageName, String str, boolean z) {
        return this.analytics.RemoteActionCompatParcelizer(packageName, str, z);
    }

    public void setUserProperty(String packageName, String str, Object obj) {
        // Unlike the other forwarding methods, this one adds a fixed true as a fourth argument,
        // which selects the delegate's four-argument overload.
        this.analytics.RemoteActionCompatParcelizer(packageName, str, obj, true);
    }

    public void sendMessage(OutgoingMessage outgoingMessage) {
        this.analytics.write(outgoingMessage);
    }

    public void putBundle(String packageName, String str, Bundle bundle) {
        this.analytics.ayD_(packageName, str, bundle);
    }

    public void storeBundle(String packageName, String str, Bundle bundle) {
        this.analytics.ayF_(packageName, str, bundle);
    }

    public void storeDefaults(Bundle bundle) {
        this.analytics.ayA_(bundle);
    }

    public int getMaxUserProperties(String packageName) {
        return this.analytics.RemoteActionCompatParcelizer(packageName);
    }

    public final void setDataCollectionEnabled(boolean z) {
        this.analytics.IconCompatParcelizer(z);
    }

    /**
     * Marker type only: it adds no members to getBoundType and serves as the parameter type of
     * sendMessage.
     */
    public interface OutgoingMessage extends getBoundType {
    }

    public AnalyticsSdk(_handleIncompatibleUpdateValue analytics) {
        this.analytics = analytics;
    }
}
