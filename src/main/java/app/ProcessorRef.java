/*
 * Holds one final reference to a Processor, fixed at construction.
 */
package app;

public final class ProcessorRef {
    public final Processor owner;

    public ProcessorRef(Processor processor) {
        this.owner = processor;
    }
}
