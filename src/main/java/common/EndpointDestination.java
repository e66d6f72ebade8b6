/*
 * Describes a transport destination by an endpoint and an optional flg value, and turns it into
 * the UTF-8 bytes returned as extras. getExtras delegates to encode, and decode reads such bytes
 * back by requiring the "1$" marker and a backslash separator. The static block builds two shared
 * instances, one without a flg and one with the default flg. Both accept the proto and json
 * payload formats.
 */
package common;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class EndpointDestination implements TransportDestination {
    static  final String DEFAULT_ENDPOINT = StringCombiner.combine("", "");
    static  final String FLG_ENDPOINT = StringCombiner.combine("", "");
    private static final String DEFAULT_FLG = StringCombiner.combine("", "");
    /**
     * Built once as an unmodifiable set, so every instance returns the same object and callers
     * cannot change it.
     */
    private static final Set<PayloadFormat> SUPPORTED_FORMATS;
    public static final EndpointDestination INSTANCE;
    public static final EndpointDestination FLG_INSTANCE;
    private final String endpoint;
    private final String flg;

    static {
        SUPPORTED_FORMATS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new PayloadFormat[]{PayloadFormat.of("proto"), PayloadFormat.of("json")})));
        INSTANCE = new EndpointDestination(DEFAULT_ENDPOINT, null);
        FLG_INSTANCE = new EndpointDestination(FLG_ENDPOINT, DEFAULT_FLG);
    }

    public EndpointDestination(String str, String str2) {
        this.endpoint = str;
        this.flg = str2;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public byte[] getExtras() {
        return encode();
    }

    @Override
    public Set<PayloadFormat> getSupportedFormats() {
        return SUPPORTED_FORMATS;
    }

    public String getFlg() {
        return this.flg;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public byte[] encode() {
        String str = this.flg;
        // Null bytes come back only when both fields are null; a null flg on its own is passed on
        // as an empty string.
        if (str == null && this.endpoint == null) {
            return null;
        }
        String format = String.format("", "1$", this.endpoint, "\\", str == null ? "" : str);
        return format.getBytes(Charset.forName("UTF-8"));
    }

    // Expects "1$" followed by the endpoint and an optional flg, separated by a backslash.
    public static EndpointDestination decode(byte[] bArr) {
        String str = new String(bArr, Charset.forName("UTF-8"));
        if (str.startsWith("1$")) {
            String substring = str.substring(2);
            // The limit of 2 splits only at the first backslash, so "1$abc\x\y" gives endpoint abc
            // and flg "x\y"; input with no backslash yields one element and fails below.
            String[] split = substring.split(Pattern.quote("\\"), 2);
            if (split.length == 2) {
                String str2 = split[0];
                if (!str2.isEmpty()) {
                    String flgValue = null;
                    // An empty part after the separator, as in "1$abc\", leaves the flg null
                    // rather than empty.
                    if (!split[1].isEmpty()) {
                        flgValue = split[1];
                    }
                    return new EndpointDestination(str2, flgValue);
                }
                throw new IllegalArgumentException("Missing endpoint in CCTDestination extras");
            }
            throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
        }
        throw new IllegalArgumentException("Version marker missing from extras");
    }
}
