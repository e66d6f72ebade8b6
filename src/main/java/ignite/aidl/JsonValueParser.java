package ignite.aidl;

import support.CallableMember;
import o.TypeErasureKt;

import org.json.JSONException;

import app.annotation.JsonMapperKt;

/**
 * Parses a JSON response into the callable's return type.
 */
public final class JsonValueParser {
    /**
     * A JSONException from malformed input propagates unchanged to the caller.
     */
    public static Object parse(final CallableMember method, final String responseJson) throws JSONException {
        return JsonMapperKt.fromJson(responseJson, TypeErasureKt.toKClass(method.getReturnType()));
    }
}
