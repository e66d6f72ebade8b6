package app;

/**
 * Extends NodeCallback with two operations, attaching and processing a given Node.
 */
public interface NodeHandler extends NodeCallback {
    void attach(Node node);

    void process(Node node);
}
