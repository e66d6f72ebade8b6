/*
 * When run, hands the entry to a Processor helper, then has the owning processor process that
 * entry's value.
 */
package app;

final class EntryRunnable implements Runnable {
    final Entry array;
    final Processor owner;

    EntryRunnable(Processor processor, Entry entry) {
        this.owner = processor;
        this.array = entry;
    }

    @Override
    public final void run() {
        Processor processor = this.owner;
        Processor.access$1900(processor, this.array);
        this.owner.process(this.array.value);
    }
}
