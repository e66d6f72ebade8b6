/*
 * Final subclass of RecordBase that declares no members of its own.
 */
package o;

public final class RecordList extends RecordBase {
}
