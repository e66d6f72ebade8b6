/*
 * Supplies message schema info for classes that extend LiteMessage, through one shared instance
 * from getInstance. Both isSupported and getMessageInfo apply the same assignability test.
 * getMessageInfo then calls dynamicMethod with argument 3 on the class's default instance and
 * casts the result.
 */
package o;

final class MessageInfoFactory implements MessageInfoSource {
    private static final MessageInfoFactory DEFAULT_INSTANCE = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    @Override // o.MessageInfoSource
    public final boolean isSupported(Class clazz) {
        return LiteMessage.class.isAssignableFrom(clazz);
    }

    @Override // o.MessageInfoSource
    public final MessageSchemaInfo getMessageInfo(Class clazz) {
        if (LiteMessage.class.isAssignableFrom(clazz)) {
            try {
                return (MessageSchemaInfo) LiteMessage.getDefaultInstance(clazz.asSubclass(LiteMessage.class)).dynamicMethod(3, (Object) null, (Object) null);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("Unable to get message info for ");
                sb.append(clazz.getName());
                throw new RuntimeException(sb.toString(), e);
            }
        } else {
            StringBuilder sb2 = new StringBuilder("Unsupported message type: ");
            sb2.append(clazz.getName());
            throw new IllegalArgumentException(sb2.toString());
        }
    }

    public static MessageInfoFactory getInstance() {
        return DEFAULT_INSTANCE;
    }
}
