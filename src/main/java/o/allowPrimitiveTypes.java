/*
 * Checks whether a byte range is well-formed UTF-8, reading each byte as a signed Java value. It
 * first skips a run of ASCII bytes, then walks each multi-byte sequence in turn. It returns 0 if
 * the whole range is well-formed and -1 on a malformed sequence. When the range ends partway
 * through a sequence, it returns some other value.
 */
package o;

final class allowPrimitiveTypes extends defineDefaultImpl {

    @Override
    final int write(int opcode, byte[] arr, int index, int limit) {
        while (index < limit && arr[index] >= 0) {
            index++;
        }
        // Every byte was ASCII, so the range is valid.
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int value = arr[index++];
            if (value < 0) {
                // A value below -32 (0xE0) is a two-byte lead. Continuation bytes lie in -128..-65
                // (0x80..0xBF).
                if (value < -32) {
                    // Two-byte form.
                    if (index >= limit) {
                        // A lead byte with nothing after it is returned as is. That value lies in
                        // -128..-33, so it is never 0 or -1.
                        return value;
                    }
                    // Leads below -62 (0xC2) are rejected here, and so are stray continuation
                    // bytes.
                    if (value < -62 || arr[index++] > -65) {
                        return -1;
                    }
                } else if (value < -16) {
                    // Three-byte form.
                    if (index >= limit - 1) {
                        return defaultImpl.access$1900(arr, index, limit);
                    }
                    byte b2 = arr[index++];
                    if (b2 > -65
                            // overlong? 5 most significant bits must not all be zero
                            || (value == -32 && b2 < -96)
                            // surrogate? (0xD800-0xDFFF) -> ED A0 80..ED BF BF
                            || (value == -19 && b2 >= -96)
                            // byte 3 check
                            || arr[index++] > -65) {
                        return -1;
                    }
                } else {
                    // Four byte form.
                    if (index >= limit - 2) {
                        return defaultImpl.access$1900(arr, index, limit);
                    }

                    byte b2 = arr[index++];
                    if (b2 > -65) {
                        return -1;
                    }
                    // byte 2 check
                    int tempCp = ((value << 28) + (b2 + 112)) >> 30;

                    if (tempCp != 0
                            // byte 3 check
                            || arr[index++] > -65
                            // byte 4 check
                            || arr[index++] > -65) {
                        return -1;
                    }
                }
            }
        }
        return 0;
    }
}
