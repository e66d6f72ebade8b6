/*
 * Background thread that sends one ping: every entry of the given map becomes a query parameter on
 * a fixed endpoint URL, and the finished URL string is handed to the pinger.
 */
package app;

import android.net.Uri;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Map;
import java.util.Set;

public final class AdIdPingThread extends Thread {
    final Map params;

    public AdIdPingThread(AdvertisingIdClient advertisingIdClient, Map map) {
        super();
        this.params = map;
    }

    @Override
    public final void run() {
        Map map = this.params;
        Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Keys and values are cast to String, so the map must hold strings only; parameters are
        // appended in the map's own key order.
        for (String key : (Set<String>) map.keySet()) {
            buildUpon.appendQueryParameter(key, (String) map.get(key));
        }
        UrlPinger.ping(buildUpon.build().toString());
    }
}
