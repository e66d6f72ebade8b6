/*
 * Kotlin Sequence that also yields a Sequence for an int through chunk.
 */
package o;

import kotlin.sequences.Sequence;

public interface IndexedSequence<T> extends Sequence<T>
{
    public Sequence<T> chunk(int i);
}
