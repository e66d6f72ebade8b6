/*
 * Keeps the creator parameters of a bean both in declaration order and in a name lookup map, and
 * builds the bean from them. The resolve factories first attach a value deserializer to each
 * property that lacks one, then the constructor fills the array and the map. At build time the
 * creator receives the array together with a findCreatorBinding, and buffered values are then
 * written into the new bean.
 */
package o;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds the creator properties by index and by name, and builds instances
 * through the {@link writeRootValueSeparator} creator.
 */
public final class findClassDescription {
    /**
     * Creator that build invokes with the full properties array.
     */
    protected final writeRootValueSeparator creator;

    /**
     * All creator properties in their original order, ignorable ones included; build passes this
     * array to the creator.
     */
    protected final writeStartArray[] properties;
    /**
     * Name lookup holding primary names and, when enabled, aliases; ignorable properties are never
     * added.
     */
    protected final HashMap<String, writeStartArray> byName;

    /**
     * Length of the creator property array, which createBinding uses to size each binding.
     */
    protected final int size;

    protected findClassDescription(getEscapeSequence ctxt, writeRootValueSeparator valueInstantiator, writeStartArray[] creatorProps, boolean caseInsensitive, boolean addAliases) {
        this.creator = valueInstantiator;
        // The case-insensitive map lower-cases keys with the configured locale, so names differing
        // only in case share one entry.
        if (caseInsensitive) {
            this.byName = CaseInsensitiveMap.construct(ctxt.getConfig().getLocale());
        } else {
            this.byName = new HashMap<>();
        }
        this.size = creatorProps.length;
        this.properties = new writeStartArray[size];

        // Aliases are registered first, so that primary names added below take precedence
        if (addAliases) {
            final readObject config = ctxt.getConfig();
            for (writeStartArray prop : creatorProps) {
                if (!prop.isIgnorable()) {
                    List<asQuotedUTF8> aliases = prop.findAliases(config);
                    if (!aliases.isEmpty()) {
                        for (asQuotedUTF8 pn : aliases) {
                            byName.put(pn.getSimpleName(), prop);
                        }
                    }
                }
            }
        }
        // Primary names are put after the aliases, so an alias equal to another property's name is
        // overwritten by that property.
        for (int i = 0; i < this.size; ++i) {
            writeStartArray prop = creatorProps[i];
            properties[i] = prop;
            if (!prop.isIgnorable()) {
                byName.put(prop.getName(), prop);
            }
        }
    }

    /**
     * Factory method that can be used to "materialize" an instance that allows
     * for resolved access by caller.
     */
    public static findClassDescription resolve(getEscapeSequence ctxt, writeRootValueSeparator inst, writeStartArray[] srcCreatorProps, getRawPayload bpb)
    {
        // Works on a copy, so the caller's array is never modified; properties that already have a
        // deserializer are reused as they are.
        final int len = srcCreatorProps.length;
        writeStartArray[] creatorProps = new writeStartArray[len];
        for (int i = 0; i < len; ++i) {
            writeStartArray prop = srcCreatorProps[i];
            // Injection-only properties get their value from injection, so no deserializer is
            // looked up for them.
            if (!prop.hasValueDeserializer() && !prop.isInjectionOnly()) {
                prop = prop.withValueDeserializer(ctxt.findContextualValueDeserializer(prop.getType(), prop));
            }
            creatorProps[i] = prop;
        }
        return new findClassDescription(ctxt, inst, creatorProps,
                bpb.isCaseInsensitive(), true);
    }

    public static findClassDescription resolveWithoutAliases(getEscapeSequence ctxt, writeRootValueSeparator inst,
                                               writeStartArray[] srcCreatorProps, boolean caseInsensitive) {
        final int len = srcCreatorProps.length;
        writeStartArray[] creatorProps = new writeStartArray[len];
        for (int i = 0; i < len; ++i) {
            writeStartArray prop = srcCreatorProps[i];
            // Unlike resolve, this also looks up deserializers for injection-only properties and
            // passes false so that no aliases are registered.
            if (!prop.hasValueDeserializer()) {
                prop = prop.withValueDeserializer(ctxt.findContextualValueDeserializer(prop.getType(), prop));
            }
            creatorProps[i] = prop;
        }
        return new findClassDescription(ctxt, inst, creatorProps, caseInsensitive, false);
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    public Collection<writeStartArray> getProperties() {
        // Values come from the name map, so ignorable properties are left out and a property with
        // aliases appears once per name it is registered under.
        return byName.values();
    }

    public writeStartArray findByName(String propName) {
        return byName.get(propName);
    }

    /**
     * Linear scan of the name map; ignorable properties are never found, and null is returned when
     * no property has that index.
     */
    public writeStartArray findByIndex(int index) {
        for (writeStartArray prop : byName.values()) {
            if (prop.getPropertyIndex() == index) {
                return prop;
            }
        }
        return null;
    }

    public findCreatorBinding createBinding(getOutputDecorator bpv, getEscapeSequence ctxt, allIntrospectors injectables) {
        // A new binding per instance, sized to the number of creator properties.
        return new findCreatorBinding(bpv, ctxt, size, injectables);
    }

    public Object build(getEscapeSequence ctxt, findCreatorBinding prebuilt) {
        // When the creator returns null, post-processing and buffered value writes are both
        // skipped and null is returned.
        Object bean = creator.createFromObjectWith(ctxt, properties, prebuilt);
        if (bean != null) {
            bean = prebuilt.postProcess(ctxt, bean);
            // Walks the linked list of buffered values and writes each into the freshly created
            // bean.
            for (findContentSerializer rca = prebuilt.firstBufferedValue(); rca != null; rca = rca.next) {
                rca.writeValue(bean);
            }
        }
        return bean;
    }

    /*
    /**********************************************************
    /* Internal classes
    /**********************************************************
     */

    static class CaseInsensitiveMap extends HashMap<String, writeStartArray> {
        @Deprecated
        public CaseInsensitiveMap() {
            // Falls back to the JVM default locale for lower-casing.
            this(Locale.getDefault());
        }

        public CaseInsensitiveMap(Locale locale) {
            super();
            _locale = locale;
        }

        public static CaseInsensitiveMap construct(Locale locale) {
            return new CaseInsensitiveMap(locale);
        }

        @Override
        public writeStartArray get(Object key0) {
            // The key is cast to String, so a non-String key throws ClassCastException; for
            // example get("NAME") finds an entry stored by put("Name").
            return super.get(((String) key0).toLowerCase(_locale));
        }

        @Override
        public writeStartArray put(String key, writeStartArray value) {
            // Only get and put lower-case the key; other map methods see the stored lower-case
            // keys as they are.
            return super.put(key.toLowerCase(_locale), value);
        }

        private static final long serialVersionUID = 1L;

        protected final Locale _locale;
    }
}
