/*
 * Fixed EncodingMode settings: the codeword base is 156 for indexes up to 8 and 155 above that,
 * and the block size is 10.
 */
package o;

final class IHCaptcha extends EncodingMode {
    IHCaptcha() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getCodewordBase(int i) {
        if (i <= 8) {
            return 156;
        }
        return 155;
    }

    @Override
    public int getBlockSize() {
        return 10;
    }
}
