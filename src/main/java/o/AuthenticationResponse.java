/*
 * Encodes a string as a QR code and draws it into a BitMatrix that is at least the requested size.
 * encode checks its arguments and reads the optional error-correction and margin hints. It then
 * hands the text to Encoder and passes the resulting QrCode to renderMatrix. renderMatrix scales
 * every module by one shared whole-number factor and centres the drawing in the output.
 */
package o;

import com.google.zxing.WriterException;

import java.util.Map;

public final class AuthenticationResponse implements BarcodeWriter {
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Zero passes this check. renderMatrix later grows any size that is too small up to the code
    // plus its quiet zone.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
          height);
    }

    // Without hints the code uses level L and a four-module quiet zone. Each hint is read through
    // its string form, so a MARGIN value that is not a whole number makes parseInt throw
    // NumberFormatException.
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L; // default
    int quietZone = 4;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
    }

    QrCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
    return renderMatrix(code, width, height, quietZone);
  }

  private static BitMatrix renderMatrix(QrCode code, int width, int height, int quietZone) {
    ByteMatrix input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    // Both sides are grown to fit the code plus a quiet zone on each side. One multiplier serves
    // both axes, so modules stay square. Example: a 21x21 code with quietZone 4 needs 29. A
    // 100x100 request gives a multiplier of 100/29 = 3, an output of 63 and padding of (100-63)/2
    // = 18. A 0x0 request becomes 29x29 with multiplier 1 and padding 4.
    width = Math.max(width, input.getWidth() + (quietZone << 1));
    height = Math.max(height, input.getHeight() + (quietZone << 1));
    int inputXMultiplier = Math.min(width / (input.getWidth() + (quietZone << 1)), height / (input.getHeight() + (quietZone << 1)));
    int inputYMultiplier = inputXMultiplier;
    int outputWidth = input.getWidth() * inputXMultiplier;
    int outputHeight = input.getHeight() * inputYMultiplier;
    int leftPadding = (width - outputWidth) / 2;
    int topPadding = (height - outputHeight) / 2;
    BitMatrix output = new BitMatrix(width, height);

    for (int inputY = 0, outputY = topPadding; inputY < input.getHeight(); inputY++, outputY += inputYMultiplier) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < input.getWidth(); inputX++, outputX += inputXMultiplier) {
        // Only cells equal to 1 are painted, each as a multiplier-by-multiplier block. All other
        // cells stay clear in the freshly created matrix.
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, inputXMultiplier, inputYMultiplier);
        }
      }
    }

    return output;
  }
}
