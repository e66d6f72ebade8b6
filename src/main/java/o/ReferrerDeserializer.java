/*
 * Builds WithLifecycleStateKt objects from JSON. A null input gives null. Otherwise the JSON map
 * is converted by a new JsonMapper, displayTitle and title are passed through normalizeText, and
 * sortIndex is taken from the IndexGenerator. Because the generator is a field, every conversion
 * on the same instance draws from one index sequence.
 */
package o;

import java.lang.reflect.Type;

public final class ReferrerDeserializer implements JsonValueDeserializer {
    private final IndexGenerator converter = new IndexGenerator();

    @Override
    public Object deserialize(JsonValue json, Type type, DeserializeContext context) {
        return convert(json, type, context);
    }

    public WithLifecycleStateKt convert(JsonValue json, Type type, DeserializeContext context) {
        if (json == null) {
            return null;
        }
        JsonMap jsonMap = json.asJsonMap();
        JsonMapper gson = new JsonMapper();
        WithLifecycleStateKt referrer = (WithLifecycleStateKt) gson.fromJson((JsonValue) jsonMap, WithLifecycleStateKt.class);
        referrer.displayTitle = AppInstalledAppActivitiesCappedTileFragment.normalizeText(referrer.displayTitle);
        referrer.title = AppInstalledAppActivitiesCappedTileFragment.normalizeText(referrer.title);
        referrer.sortIndex = this.converter.nextIndex();
        return referrer;
    }
}
