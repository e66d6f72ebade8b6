package app;

public interface ValueStore {
    /**
     * Method for finding a previously added attribute by name.
     */
    ScriptValue get(String name);

    /**
     * Method for adding specified attribute.
     */
    void put(String name, ScriptValue attr);

    boolean contains(String name);
}
