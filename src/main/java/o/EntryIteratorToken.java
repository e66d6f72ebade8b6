package o;

public final class EntryIteratorToken {
}
