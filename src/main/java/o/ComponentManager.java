package o;

/**
 * Holder of a generated component (the application base, the Hilt fragment bases): read() answers
 * the component that injects the holder and builds its children.
 */
public interface ComponentManager extends ComponentApplication {
    Object read();
}
