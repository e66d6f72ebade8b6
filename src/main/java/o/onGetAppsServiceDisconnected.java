/*
 * Creates a CompositeKey by passing all eight arguments straight to its constructor in the order
 * received, keeping no state of its own.
 */
package o;

import java.util.Map;

class onGetAppsServiceDisconnected {
    CompositeKey create(Object resolvedType, KeyComponent serviceClass, int type,
             int keyLength, Map<Class<?>, onAccuracyChanged<?>> deserializer,
             Class<?> serializer, Class<?> keySerializer, KeyOptions keyDeserializer) {
        return new CompositeKey(resolvedType, serviceClass, type, keyLength, deserializer, serializer, keySerializer, keyDeserializer);
    }
}
