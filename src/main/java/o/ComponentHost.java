/*
 * Lets hosted components register, look each other up by key and type, and reach the host
 * activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public interface ComponentHost {
    void addComponent(String key, HostedComponent component);

    Activity getActivity();

    <T extends HostedComponent> T findComponent(String key, Class<T> type);

    void startActivityForResult(Intent intent, int requestCode);
}
