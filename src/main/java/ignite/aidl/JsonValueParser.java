package ignite.aidl;

import kotlin.reflect.KCallable;
import kotlin.reflect.jvm.KTypesJvm;

import org.json.JSONException;

import app.annotation.JsonMapperKt;

/**
 * Parses a JSON response into the callable's return type.
 */
public final class JsonValueParser {
    /**
     * A JSONException from malformed input propagates unchanged to the caller.
     */
    public static Object parse(final KCallable<?> method, final String responseJson) throws JSONException {
        return JsonMapperKt.fromJson(responseJson, KTypesJvm.getJvmErasure(method.getReturnType()));
    }
}
