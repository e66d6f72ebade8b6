/*
 * Collects JSON mapping settings through chained setters and turns them into a JsonMapper in
 * create. registerTypeAdapter turns each adapter into AdapterFactory entries in factories, and
 * instance factories go into a per-type map. create builds the working factory list from the
 * direct factories, then the hierarchy factories, then date adapters derived from the date pattern
 * or the date and time styles.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GsonConfigBuilder {

    private FieldExcluder excluder = FieldExcluder.DEFAULT;
    private NamingStrategy namingStrategy = NamingPolicy.IDENTITY;
    private FormatPolicy formatting = FormatPolicy.DEFAULT;
    /**
     * Keyed by the exact Type; registering a second instance factory for the same Type replaces
     * the first.
     */
    private final Map<Type, InstanceFactory<?>> instanceCreators
            = new HashMap<>();
    /**
     * Kept in registration order; create reverses its copy.
     */
    private final List<AdapterFactory> factories = new ArrayList<>();

    private final List<AdapterFactory> hierarchyFactories = new ArrayList<>();
    private boolean serializeNulls = false;
    private String datePattern = JsonMapper.DEFAULT_DATE_PATTERN;
    private int dateStyle = DateFormat.DEFAULT;
    private int timeStyle = DateFormat.DEFAULT;
    private boolean complexMapKeySerialization = false;
    private boolean serializeSpecialFloats = false;
    private boolean htmlEscaping = true;
    private boolean prettyPrinting = false;
    private boolean nonExecutableJson = false;
    private boolean lenient = false;
    private boolean useUnsafe = true;
    private NumberStrategy objectNumberStrategy = JsonMapper.DEFAULT_OBJECT_NUMBER_STRATEGY;
    private NumberStrategy callback = JsonMapper.DEFAULT_NUMBER_STRATEGY;
    private final LinkedList<ReflectionFilter> reflectionFilters = new LinkedList<>();

    public GsonConfigBuilder excludeFieldsWithModifiers(
            int... modifiers
    ) {
        // A null array fails here rather than inside withModifiers.
        Objects.requireNonNull(modifiers);
        // The excluder returned by withModifiers replaces the current one, so repeated calls build
        // on each other.
        excluder = excluder.withModifiers(modifiers);
        return this;
    }

    public GsonConfigBuilder serializeNulls() {
        serializeNulls = true;
        return this;
    }

    public GsonConfigBuilder setNamingStrategy(
            NamingPolicy namingConvention
    ) {
        // The cast picks the NamingStrategy overload; without it this call would resolve to this
        // same method and recurse forever.
        return setNamingStrategy((NamingStrategy) namingConvention);
    }

    public GsonConfigBuilder setNamingStrategy(
            NamingStrategy namingConvention
    ) {
        // A null strategy is rejected, so namingStrategy is never null.
        namingStrategy = Objects.requireNonNull(namingConvention);
        return this;
    }

    public GsonConfigBuilder disableHtmlEscaping() {
        htmlEscaping = false;
        return this;
    }

    public GsonConfigBuilder registerTypeAdapter(
            Type type,
            Object typeAdapter
    ) {
        Objects.requireNonNull(type);
        // Despite its name, this is true only for a Serializer.
        boolean isTypeAdapter = typeAdapter instanceof Serializer;
        // The check receives false unless the object is at least one of the four accepted kinds.
        Checks.checkArgument(
                isTypeAdapter
                        || typeAdapter instanceof Deserializer
                        || typeAdapter instanceof InstanceFactory
                        || typeAdapter instanceof ValueAdapter
        );

        // The branches are not exclusive: an object that is both a Serializer and a ValueAdapter
        // adds two factories, and one that is also an InstanceFactory is put in the map as well.
        if (typeAdapter instanceof InstanceFactory) {
            instanceCreators.put(
                    type,
                    (InstanceFactory<?>) typeAdapter
            );
        }

        if (isTypeAdapter
                || typeAdapter instanceof Deserializer) {
            TypeToken<?> typeToken = TypeToken.get(type);
            factories.add(
                    TreeAdapterFactories.forRawType(
                            typeToken,
                            typeAdapter
                    )
            );
        }

        if (typeAdapter instanceof ValueAdapter) {
            AdapterFactory factory = AdapterFactories.forType(
                    TypeToken.get(type),
                    (ValueAdapter) typeAdapter
            );
            factories.add(factory);
        }

        return this;
    }

    public JsonMapper create() {
        // The extra three slots hold the date, timestamp and SQL date adapters that
        // addDateAdapters may append.
        List<AdapterFactory> list = new ArrayList<>(
                this.factories.size() + this.hierarchyFactories.size() + 3
        );
        list.addAll(this.factories);
        // Reversing puts the most recent registration first: registering A then B gives [B, A].
        Collections.reverse(list);

        List<AdapterFactory> factoriesToBeAdded = new ArrayList<>(
                this.hierarchyFactories
        );
        // Hierarchy factories are reversed on their own and placed after all direct factories, so
        // the two groups never interleave.
        Collections.reverse(factoriesToBeAdded);
        list.addAll(factoriesToBeAdded);
        // Date adapters are appended last, after every registered factory.
        addDateAdapters(
                this.datePattern,
                this.dateStyle,
                this.timeStyle,
                list
        );

        /**
         * 将收集到的配置信息给 JsonMapper 构造函数，返回一个 JsonMapper
         * 注意，这里复制了各配置变量列表
         * 所以说调用了 create()之后，对 builder 再进行配置，对之前的生成的 JsonMapper
         * 不会有影响
         */
        return new JsonMapper(
                excluder,
                namingStrategy,
                new HashMap<>(instanceCreators),
                serializeNulls,
                complexMapKeySerialization,
                nonExecutableJson,
                htmlEscaping,
                prettyPrinting,
                lenient,
                serializeSpecialFloats,
                useUnsafe,
                formatting,
                datePattern,
                dateStyle,
                timeStyle,
                new ArrayList<>(factories),
                new ArrayList<>(hierarchyFactories),
                list,
                objectNumberStrategy,
                callback,
                new ArrayList<>(reflectionFilters)
        );
    }

    /**
     * Appends to the list passed in, which create has already filled, so these factories always
     * land at its end.
     */
    private void addDateAdapters(
            String datePattern, int dateStyle, int timeStyle,
            List<AdapterFactory> factories
    ) {
        // 按日期格式或日期/时间样式添加日期适配器工厂，都为默认样式时不添加
        AdapterFactory dateTypeAdapter;
        AdapterFactory timestampTypeAdapter;
        AdapterFactory sqlDateTypeAdapter;

        // A pattern that is null or only whitespace falls through to the style branch; any other
        // pattern wins over the styles.
        if (datePattern != null
                && !datePattern.trim().isEmpty()) {
            dateTypeAdapter = DateAdapters.DateKind.DATE.forPattern(
                    datePattern
            );
            if (SqlDateSupport.SUPPORTED) {
                timestampTypeAdapter = SqlDateSupport.SQL_TIMESTAMP_CONVERTER.forPattern(
                        datePattern
                );
                sqlDateTypeAdapter = SqlDateSupport.SQL_DATE_CONVERTER
                        .forPattern(datePattern);
            } else {
                // These nulls never reach the list, because the adds below check the same
                // SUPPORTED flag.
                timestampTypeAdapter = sqlDateTypeAdapter = null;
            }
        } else {
            // Either style left at DEFAULT is enough to add nothing: dateStyle SHORT with
            // timeStyle DEFAULT returns here with the list untouched.
            if (dateStyle == DateFormat.DEFAULT
                    || timeStyle == DateFormat.DEFAULT) {
                return;
            }
            dateTypeAdapter = DateAdapters.DateKind.DATE.forStyles(
                    dateStyle,
                    timeStyle
            );
            if (SqlDateSupport.SUPPORTED) {
                timestampTypeAdapter = SqlDateSupport.SQL_TIMESTAMP_CONVERTER.forStyles(
                        dateStyle,
                        timeStyle
                );
                sqlDateTypeAdapter = SqlDateSupport.SQL_DATE_CONVERTER.forStyles(
                        dateStyle,
                        timeStyle
                );
            } else {
                timestampTypeAdapter = sqlDateTypeAdapter = null;
            }
        }

        // Reaching this point always adds the Date adapter, plus the two SQL adapters when
        // supported, so one or three entries are appended.
        factories.add(dateTypeAdapter);
        if (SqlDateSupport.SUPPORTED) {
            factories.add(timestampTypeAdapter);
            factories.add(sqlDateTypeAdapter);
        }
    }
}
