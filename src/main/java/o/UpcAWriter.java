/*
 * Encodes UPC-A barcodes by prefixing a zero and delegating to a held EAN-13 encoder with the same
 * size and hints.
 */
package o;

import java.util.Map;

public final class UpcAWriter implements BarcodeEncoder {
    private final Ean13Writer encoder = new Ean13Writer();

    // UPC-A is written as EAN-13 with a leading zero.
    @Override
    public BarcodeMatrix encode(String contents, BarcodeType format, int width, int height, Map<EncodingHint, ?> hints) {
        if (format == BarcodeType.UPC_A) {
            StringBuilder sb = new StringBuilder("0");
            sb.append(contents);
            return this.encoder.encode(sb.toString(), BarcodeType.EAN_13, width, height, hints);
        }
        // Any other requested format, null included, is rejected with an IllegalArgumentException
        // naming it.
        StringBuilder message = new StringBuilder("Can only encode UPC-A, but got ");
        message.append(format);
        throw new IllegalArgumentException(message.toString());
    }
}
