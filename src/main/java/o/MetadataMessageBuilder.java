/*
 * Builder that starts from MetadataMessage.DEFAULT_INSTANCE in both constructors and declares no
 * setters.
 */
package o;

public final class MetadataMessageBuilder extends BaseBuilder
{
    private MetadataMessageBuilder() {
        super(MetadataMessage.DEFAULT_INSTANCE);
    }
    
    MetadataMessageBuilder(final BuilderMarker marker) {
        super(MetadataMessage.DEFAULT_INSTANCE);
    }
}
