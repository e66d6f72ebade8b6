/*
 * XORs bt2 in place into each byte of inp whose index bit is set in msk2.
 */
package o;

public class ByteMask {
    public static void xorWithMask(byte[] inp, byte bt2, long msk2) {
        for (int i = 0; i < inp.length; i++) {
            if (((1L << i) & msk2) != 0) {
                inp[i] = (byte) (inp[i] ^ bt2);
            }
        }
    }
}
