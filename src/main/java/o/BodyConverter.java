/*
 * Defines a one-way value converter and a factory for it. The factory's three lookup methods
 * return null unless a subclass overrides them, so a subclass supplies only the directions it
 * supports. The two static helpers forward to TypeUtils to read a generic type argument by index
 * or the raw class behind a type.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BodyConverter<F, T> {

    T convert(F value) throws IOException;

    abstract class Factory {


        public BodyConverter<ResponseBody, ?> responseBodyConverter(
                Type type, Annotation[] annotations,  RestClient retrofit
                ) {
            // Null is the default answer for every type; only an overriding subclass produces a
            // converter.
            return null;
        }


        public BodyConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                           Annotation[] methodAnnotations,
                                                          RestClient retrofit) {
            return null;
        }


        public BodyConverter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                       RestClient retrofit) {
            return null;
        }


        protected static Type getParameterType(int index, ParameterizedType type) {
            return TypeUtils.getParameterType(index, type);
        }


        protected static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }
    }
}
