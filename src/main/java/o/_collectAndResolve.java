/*
 * Strict UTF-8 helpers that check a multi-byte sequence and write the UTF-16 result into a
 * caller's char array, throwing zzkp.zzc() on malformed input. Java bytes are signed, so
 * continuation bytes 0x80 to 0xBF arrive as -128 to -65.
 */
package o;

final class _collectAndResolve {
    // Decodes a three-byte UTF-8 sequence into cs[i]
    static void access$1900(byte b, byte b1, byte b2, char[] cs, int i)
            throws com.google.android.gms.internal.measurement.zzkp {
        if (!isNotContinuation(b1)) {
            // A 0xE0 lead needs a second byte of at least 0xA0 (-96), which rejects overlong
            // forms. A 0xED lead needs a second byte below 0xA0, which excludes the surrogates
            // U+D800 to U+DFFF.
            if (b == -32) {
                if (b1 < -96) {
                    throw com.google.android.gms.internal.measurement.zzkp.zzc();
                }
                b = -32;
            }
            if (b == -19) {
                if (b1 >= -96) {
                    throw com.google.android.gms.internal.measurement.zzkp.zzc();
                }
                b = -19;
            }
            if (!isNotContinuation(b2)) {
                // For E2 82 AC the parts are 2<<12, 2<<6 and 0x2C, giving 0x20AC.
                cs[i] = (char) ((b & 0xf) << 12 | (b1 & 0x3f) << 6 | b2 & 0x3f);
                return;
            }
        }
        throw com.google.android.gms.internal.measurement.zzkp.zzc();
    }

    // Decodes a two-byte UTF-8 sequence into cs[i]
    static void access$2000(byte b, byte b1, char[] cs, int i) throws com.google.android.gms.internal.measurement.zzkp {
        // Leads 0xC0 and 0xC1 (below -62) would be overlong and are rejected. For C3 A9 the result
        // is 3<<6 | 0x29, which is 0xE9.
        if (b < -62 || isNotContinuation(b1)) {
            throw com.google.android.gms.internal.measurement.zzkp.zzc();
        }
        cs[i] = (char) ((b & 0x1f) << 6 | b1 & 0x3f);
    }

    // Decodes a four-byte UTF-8 sequence into the surrogate pair cs[i], cs[i + 1]
    static void access$2400(byte b, byte b1, byte b2, byte b3, char[] cs, int i)
            throws com.google.android.gms.internal.measurement.zzkp {
        // The shift test rejects an F0 lead followed by 80 to 8F (overlong), an F4 lead followed
        // by 90 or higher (above U+10FFFF), and any lead from F5 up. For F4 8F, b<<28 is
        // 0x40000000 and b1+112 is -1, so the sum shifted right by 30 is 0 and the sequence
        // passes.
        if (isNotContinuation(b1) || (b << 28) + (b1 + 112) >> 30 != 0 || isNotContinuation(b2)
                || isNotContinuation(b3)) {
            throw com.google.android.gms.internal.measurement.zzkp.zzc();
        }
        int codePoint = (b & 7) << 18 | (b1 & 0x3f) << 12 | (b2 & 0x3f) << 6 | b3 & 0x3f;
        // 55232 is 0xD800 minus 0x40, which folds in the 0x10000 offset. For U+1F600 the high half
        // is 0xD83D and the low half is 0x200 + 0xDC00, which is 0xDE00.
        cs[i] = (char) ((codePoint >>> 10) + 55232);
        cs[i + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    static boolean isAscii(byte b) {
        // A non-negative signed byte is in 0x00 to 0x7F, the single-byte range.
        return b >= 0;
    }

    static boolean isNotContinuation(byte b) {
        return b > -65;
    }
}
