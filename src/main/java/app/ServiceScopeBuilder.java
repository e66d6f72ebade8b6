/*
 * Builder whose attachToService returns a builder, allowing chaining before build yields a
 * ServiceScope.
 */
package app;

import android.app.Service;

public interface ServiceScopeBuilder {
    ServiceScopeBuilder attachToService(Service service);

    ServiceScope build();
}
