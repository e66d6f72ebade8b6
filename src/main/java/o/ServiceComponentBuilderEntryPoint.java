package o;

/**
 * What the push service's Hilt base (Hilt_FirebaseMessagingService) asks of the application's root
 * component: the builder of service components.
 */
public interface ServiceComponentBuilderEntryPoint {
    ServiceBuilder serviceComponentBuilder();
}
