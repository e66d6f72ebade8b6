/*
 * Writes a socket address as one JSON string of host and port. When type information is required,
 * the same string is wrapped in a type prefix and suffix.
 */
package o;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Serialize {@link InetSocketAddress} values as JSON String like: "127.0.0.1:8080"
 */
public class InetSocketAddressSerializer
    extends ScalarSerializer<InetSocketAddress>
{
    public InetSocketAddressSerializer() { super(InetSocketAddress.class); }

    @Override
    public void serialize(InetSocketAddress value, JsonGenerator g, SerializerProvider provider)
    {
        InetAddress address = value.getAddress();
        String str;

        // An unresolved address has no InetAddress, so the host name as given is used.
        if (address == null) {
            str = value.getHostName();
        } else {
            str = address.toString().trim();
        }
        int ix = str.indexOf('/');
        if (ix >= 0) {
            if (ix == 0) {
                // IPv6 literals get brackets so the port separator stays distinct, e.g.
                // "/0:0:0:0:0:0:0:1" with port 8080 becomes "[0:0:0:0:0:0:0:1]:8080".
                str = address instanceof Inet6Address
                    ? ("[" + str.substring(1) + "]") : str.substring(1);
            } else {
                str = str.substring(0, ix);
            }
        }
        str = str + ":" + value.getPort();
        g.writeString(str);
    }

    @Override
    public void serializeWithType(InetSocketAddress value, JsonGenerator g, SerializerProvider provider,
            TypeSerializer typeSer)
    {
        // The type id is declared with the VALUE_STRING shape, matching the plain string that
        // serialize writes between prefix and suffix.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g,
                typeSer.typeId(value, InetSocketAddress.class, JsonToken.VALUE_STRING));
        serialize(value, g, provider);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }
}
