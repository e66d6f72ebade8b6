/*
 * Abstract description of a named element whose subclasses supply primary, secondary and fallback
 * views. The concrete helpers choose among these views in fixed preference orders, so subclasses
 * only implement the abstract accessors. Hooks such as targetType, parameterTypes and
 * getFormatOverrides return null unless overridden.
 */
package app;

import java.util.Iterator;

public abstract class RequiredMarker implements NamedElement {
    public static final Kind.Value EMPTY = Kind.Value.empty();

    public abstract SecondaryView secondaryViews();

    public TargetType.Reference targetType() {
        return null;
    }

    public boolean isVariadic() {
        return false;
    }

    public abstract FallbackView fallbackViews();

    public abstract PrimaryView primaryViewOrNull();

    public abstract Utf8Text encoded();

    public abstract SecondaryView findPrimary();

    @Override
    public abstract String getName();

    public abstract Kind.Value kind();

    public abstract MemberView views();

    public boolean matches(Utf8Text utf) {
        // Matching goes through the UTF form from toUtf, so subclasses control it through that
        // encoding.
        return toUtf().equals(utf);
    }

    public boolean isContextAvailable() {
        // Context availability is defined as optionality, so overriding isOptional changes both.
        return isOptional();
    }

    public boolean hasExplicitValue() {
        // True when primaryViewOrNull, secondaryViews or fallbackViews yields a non-null view.
        return hasDefault() != null;
    }

    public boolean hasValue() {
        // True when findPrimary or, failing that, fallbackViews yields a non-null view.
        return resolveViews() != null;
    }

    public Iterator<PrimaryView> hasAsValueIterator() {
        return IteratorSupport.emptyIterator();
    }

    public MemberView resolveViews() {
        // Prefers findPrimary, then fallbackViews; the result is null only if both are null.
        MemberView primary = findPrimary();
        return primary == null ? fallbackViews() : primary;
    }

    public MemberView hasDefault() {
        // Order is primaryViewOrNull, then secondaryViews, then fallbackViews, which is returned
        // even when it is null.
        MemberView primaryViewOrNull = primaryViewOrNull();
        if (primaryViewOrNull == null) {
            primaryViewOrNull = secondaryViews();
            if (primaryViewOrNull == null) {
                return fallbackViews();
            }
        }
        return primaryViewOrNull;
    }

    public MemberView resolveViewsToken() {
        // Skips the primary view: uses secondaryViews, else fallbackViews.
        MemberView secondaryViews = secondaryViews();
        if (secondaryViews == null) {
            return fallbackViews();
        }
        return secondaryViews;
    }

    public FormatOverrides getFormatOverrides() {
        return null;
    }

    public String getExplicitName() {
        // Null when there is no target type, which is the default here.
        TargetType.Reference targetType = targetType();
        if (targetType == null) {
            return null;
        }
        return targetType.getName();
    }

    public Class<?>[] parameterTypes() {
        return null;
    }

    public abstract boolean isAbstract();

    public abstract boolean isNullable();

    public abstract boolean isOptional();

    public abstract boolean isRequired();

    public abstract Class<?> getType();

    public abstract CharText toChars();

    public abstract Utf8Text toUtf();

    public abstract OffsetInfo truncateOffsets();
}
