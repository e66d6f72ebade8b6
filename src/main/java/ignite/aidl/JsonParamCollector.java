package ignite.aidl;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONException;

import app.annotation.JsonMapperKt;

/**
 * Parses a parameter value from JSON into the given type, adds it to the list and returns the advanced index.
 */
public final class JsonParamCollector {
    /**
     * The list grows only if parsing succeeds, and a JSONException leaves it unchanged. The index
     * moves by delta without being checked against the list size.
     */
    public static int appendJsonParam(final Class<?> parameterType,
                               final String currentParamValue,
                               final List<Object> parameters,
                               final int index,
                               final int delta) throws JSONException {
            parameters.add(JsonMapperKt.fromJson(currentParamValue, JvmClassMappingKt.getKotlinClass(parameterType)));
            return index + delta;
    }
}
