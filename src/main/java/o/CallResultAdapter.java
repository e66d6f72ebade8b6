/*
 * Adapts a RemoteCall into another return value T and reports through responseType the response
 * type it expects. Its abstract factory builds adapters from a method's return type and
 * annotations, and its static helpers forward to TypeUtils.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallResultAdapter<R, T> {

    Type responseType();


    T convertResponse(RemoteCall<R> call);



    abstract class AdapterFactory {


        public abstract CallResultAdapter<?, ?> create(Type returnType, Annotation[] annotations,
                                                       RestClient retrofit);


        protected static Type getParameterType(int index, ParameterizedType type) {
            return TypeUtils.getParameterType(index, type);
        }


        protected static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }
    }
}
