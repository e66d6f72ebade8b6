/*
 * Holds one shared CtapKey constant per option or field name, each built once during class
 * initialization by passing its string name to CtapKeyFactory.create. Because the fields are
 * static and final, every caller that reads one gets the same instance that initialization
 * produced.
 */
package app;

public final class CtapKeys {
    /**
     * Each field name is its string plus a Key suffix; only setMinPinLengthKey and
     * googleUserVerificationOriginKey depart from that pattern.
     */
    public static final CtapKey idKey = CtapKeyFactory.create("id");
    public static final CtapKey typeKey = CtapKeyFactory.create("type");
    public static final CtapKey transportsKey = CtapKeyFactory.create("transports");
    public static final CtapKey nameKey = CtapKeyFactory.create("name");
    public static final CtapKey iconKey = CtapKeyFactory.create("icon");
    public static final CtapKey displayNameKey = CtapKeyFactory.create("displayName");
    public static final CtapKey algKey = CtapKeyFactory.create("alg");
    public static final CtapKey platKey = CtapKeyFactory.create("plat");
    public static final CtapKey rkKey = CtapKeyFactory.create("rk");
    public static final CtapKey clientPinKey = CtapKeyFactory.create("clientPin");
    public static final CtapKey upKey = CtapKeyFactory.create("up");
    public static final CtapKey uvKey = CtapKeyFactory.create("uv");
    public static final CtapKey alwaysUvKey = CtapKeyFactory.create("alwaysUv");
    public static final CtapKey credMgmtKey = CtapKeyFactory.create("credMgmt");
    public static final CtapKey authnrCfgKey = CtapKeyFactory.create("authnrCfg");
    public static final CtapKey bioEnrollKey = CtapKeyFactory.create("bioEnroll");
    public static final CtapKey largeBlobsKey = CtapKeyFactory.create("largeBlobs");
    public static final CtapKey pinUvAuthTokenKey = CtapKeyFactory.create("pinUvAuthToken");
    public static final CtapKey noMcGaPermissionsWithClientPinKey = CtapKeyFactory.create("noMcGaPermissionsWithClientPin");
    public static final CtapKey epKey = CtapKeyFactory.create("ep");
    public static final CtapKey uvBioEnrollKey = CtapKeyFactory.create("uvBioEnroll");
    public static final CtapKey uvAcfgKey = CtapKeyFactory.create("uvAcfg");
    /**
     * The key string spells PIN in capitals, unlike the field name, so any comparison against this
     * string must use that exact case.
     */
    public static final CtapKey setMinPinLengthKey = CtapKeyFactory.create("setMinPINLength");
    public static final CtapKey makeCredUvNotRqdKey = CtapKeyFactory.create("makeCredUvNotRqd");
    public static final CtapKey credentialMgmtPreviewKey = CtapKeyFactory.create("credentialMgmtPreview");
    public static final CtapKey userVerificationMgmtPreviewKey = CtapKeyFactory.create("userVerificationMgmtPreview");
    public static final CtapKey uvmKey = CtapKeyFactory.create("uvm");
    public static final CtapKey multiAssertionKey = CtapKeyFactory.create("multiAssertion");
    public static final CtapKey sessionIdKey = CtapKeyFactory.create("sessionId");
    /**
     * Unlike the other names, this string has a prefix joined by an underscore, with camelCase
     * after it.
     */
    public static final CtapKey googleUserVerificationOriginKey = CtapKeyFactory.create("google_userVerificationOrigin");
}
