/*
 * Builds twelve extension descriptors for generated Messages types, and registerAllExtensions adds
 * them all to an ExtensionRegistry. Ten attach repeated Messages.Item lists, ratingInt attaches
 * one Integer and singleWriteExtension one Item.Wrapper.Payload. Every field is final and assigned
 * only in the static block, which the JVM runs when the class is first initialized, before any
 * static method such as registerAllExtensions can read the fields.
 */
package o;

import java.util.List;

public final class MessageExtensions {
    /**
     * Singular INT32 extension on RatingMessage with number 151; it passes 0 and null where
     * singleWriteExtension passes the Payload default instance twice.
     */
    public static final ProtoMessage.Extension<Messages.RatingMessage, Integer> ratingInt;
    public static final ProtoMessage.Extension<Messages.RemoteActionMessage, List<Messages.Item>> remoteActionItems;
    public static final ProtoMessage.Extension<Messages.IconMessage, List<Messages.Item>> iconItems;
    public static final ProtoMessage.Extension<Messages.MediaDescriptionMessage, List<Messages.Item>> mediaDescriptionItems;
    /**
     * Numbers repeat only across different extended types: 150 serves eight types, while the four
     * ControllerMessage extensions take 150, 152, 153 and 151, so no two on that type share a
     * number.
     */
    public static final ProtoMessage.Extension<Messages.ControllerMessage, List<Messages.Item>> customActionItems;
    public static final ProtoMessage.Extension<Messages.ControllerMessage, List<Messages.Item>> mediaItemItems;
    public static final ProtoMessage.Extension<Messages.ControllerMessage, List<Messages.Item>> searchResultItems;
    public static final ProtoMessage.Extension<Messages.ControllerMessage, Messages.Item.Wrapper.Payload> singleWriteExtension;
    public static final ProtoMessage.Extension<Messages.MediaBrowserMessage, List<Messages.Item>> mediaBrowserItems;
    public static final ProtoMessage.Extension<Messages.VolumeInfoMessage, List<Messages.Item>> volumeInfoItems;
    public static final ProtoMessage.Extension<Messages.AccessMessage, List<Messages.Item>> accessItems;
    public static final ProtoMessage.Extension<Messages.PlaybackStateMessage, List<Messages.Item>> playbackStateItems;
    
    /**
     * Adds each of the twelve fields exactly once, in declaration order; a descriptor declared
     * above but left out here is never added to the registry by this method.
     */
    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registry.add(MessageExtensions.ratingInt);
        registry.add(MessageExtensions.remoteActionItems);
        registry.add(MessageExtensions.iconItems);
        registry.add(MessageExtensions.mediaDescriptionItems);
        registry.add(MessageExtensions.customActionItems);
        registry.add(MessageExtensions.mediaItemItems);
        registry.add(MessageExtensions.searchResultItems);
        registry.add(MessageExtensions.singleWriteExtension);
        registry.add(MessageExtensions.mediaBrowserItems);
        registry.add(MessageExtensions.volumeInfoItems);
        registry.add(MessageExtensions.accessItems);
        registry.add(MessageExtensions.playbackStateItems);
    }
    
    static {
        ratingInt = ProtoMessage.newSingularGeneratedExtension(Messages.RatingMessage.getDefaultInstance(), 0, null, null, 151, WireTypes.FieldKind.INT32, Integer.class);
        // Every repeated descriptor passes the Item default instance, null, its number, MESSAGE
        // and false, with Item.class as the element type; only the extended type and the number
        // differ between these lines.
        remoteActionItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.RemoteActionMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        iconItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.IconMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        mediaDescriptionItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.MediaDescriptionMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        customActionItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.ControllerMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        mediaItemItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.ControllerMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 152, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        searchResultItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.ControllerMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 153, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        // The Payload default instance fills both slots that ratingInt fills with 0 and null, and
        // this singular extension takes number 151 on ControllerMessage.
        singleWriteExtension = ProtoMessage.newSingularGeneratedExtension(Messages.ControllerMessage.getDefaultInstance(), Messages.Item.Wrapper.Payload.getDefaultInstance(), Messages.Item.Wrapper.Payload.getDefaultInstance(), null, 151, WireTypes.FieldKind.MESSAGE, Messages.Item.Wrapper.Payload.class);
        mediaBrowserItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.MediaBrowserMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        volumeInfoItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.VolumeInfoMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        accessItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.AccessMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
        playbackStateItems = ProtoMessage.newRepeatedGeneratedExtension(Messages.PlaybackStateMessage.getDefaultInstance(), Messages.Item.getDefaultInstance(), null, 150, WireTypes.FieldKind.MESSAGE, false, Messages.Item.class);
    }
}
