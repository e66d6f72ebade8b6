package o;

import java.util.Iterator;
import java.util.Set;

public class TypeSetDescriber implements Describer {
    /**
     * The base text returned by {@link #describe()}.
     */
    private final String description;
    private final TypeRegistry source;

    /**
     * @param types The types joined into {@link #description}.
     * @param source Supplies further types appended by {@link #describe()}.
     */
    TypeSetDescriber(Set<TypeInfo> types, TypeRegistry source) {
        this.description = joinTypes(types);
        this.source = source;
    }

    @Override
    public String describe() {
        // Source types are read on every call, so types registered later are included.
        if (source.getTypes().isEmpty()) {
            return description;
        }
        return description + " " + joinTypes(source.getTypes());
    }

    /**
     * The format is name/value pairs separated by single spaces, for example "a/1 b/2". An empty
     * set gives "", so describe() would then start with a space.
     */
    private static String joinTypes(Set<TypeInfo> types) {
        StringBuilder sb = new StringBuilder();
        Iterator<TypeInfo> iterator = types.iterator();
        while (iterator.hasNext()) {
            TypeInfo type = iterator.next();
            sb.append(type.getName()).append('/').append(type.getValue());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * @return The component spec that creates a {@link TypeSetDescriber}
     */
    public static ComponentSpec<Describer> provider() {
        // Each build of the factory takes the TypeInfo set at that time and the shared registry.
        return ComponentSpec.builder(Describer.class)
          .dependsOn(ComponentDependency.setOf(TypeInfo.class))
          .factory(listener -> new TypeSetDescriber(
            listener.getSet(TypeInfo.class),
            TypeRegistry.getInstance()
          ))
          .build();
    }
}
