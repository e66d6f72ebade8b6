/*
 * Builder whose two constructors both start from EntryMessage.INSTANCE; it declares no setters.
 */
package o;

public final class EntryMessageBuilder extends BaseBuilder
{
    private EntryMessageBuilder() {
        super(EntryMessage.INSTANCE);
    }
    
    EntryMessageBuilder(final EntryBuilderMarker marker) {
        super(EntryMessage.INSTANCE);
    }
}
