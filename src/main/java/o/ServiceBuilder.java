package o;

import android.app.Service;

/**
 * Builder of a service component, given by the application's root component.
 */
public interface ServiceBuilder {
    ServiceBuilder service(Service service);

    ServiceComponentType build();
}
