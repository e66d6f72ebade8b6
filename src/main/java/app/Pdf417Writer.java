/*
 * Turns text into a PDF 417 bit grid. encode reads optional hints into the encoder, the margin and
 * the error correction level. buildPdf417 then encodes, orients the symbol to match the requested
 * shape and picks the largest whole scale that fits, and buildResult copies the result into a grid
 * framed by the margin.
 */
package app;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Encodes content as a PDF 417 barcode.
 *
 * @see CodeWriter
 */
public final class Pdf417Writer implements CodeWriter {

  @Override
  public BitGrid encode(String contents, CodeFormat format, int width, int height,
      Map<EncodeOption,?> hints) {
    if (format != CodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    Pdf417Encoder encoder = new Pdf417Encoder();
    int margin = 30;
    int errorCorrectionLevel = 2;
    // Without hints the defaults apply: margin 30 and error correction level 2. Values are read
    // through toString, so strings and typed values both work, and bad text makes valueOf,
    // parseInt or forName throw.
    if (hints != null) {
      if (hints.containsKey(EncodeOption.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeOption.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeOption.PDF417_COMPACTION)) {
        encoder.setCompactionMode(CompactionMode.valueOf(hints.get(EncodeOption.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeOption.PDF417_DIMENSIONS)) {
        SymbolDimensions dimensions = (SymbolDimensions) hints.get(EncodeOption.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxColumns(), dimensions.getMinColumns(),
            dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeOption.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeOption.MARGIN).toString());
      }
      if (hints.containsKey(EncodeOption.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeOption.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeOption.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeOption.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }
    return buildPdf417(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  private static BitGrid buildPdf417(Pdf417Encoder encoder, String contents, int errorCorrectionLevel,
      int width, int height, int margin) {
    encoder.encode(contents, errorCorrectionLevel);
    // Get the result as a two-dimensional array of bytes.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotates when the request's orientation disagrees with the matrix's; for a 200 by 100 request
    // and a 20 row, 60 column matrix both are landscape, so nothing turns.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }

    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    // Continuing that example, scaleX is 200/60 = 3 and scaleY is 100/20 = 5, so scale is 3; a
    // result of 0 or 1 keeps the unscaled matrix, which may then exceed the request.
    int scale = Math.min(scaleX, scaleY);

    if (scale > 1) {
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
      return buildResult(scaledMatrix, margin);
    }

    return buildResult(originalScale, margin);
  }

  private static BitGrid buildResult(byte[][] matrix, int margin) {
    int matrixWidth = matrix[0].length;
    int matrixHeight = matrix.length;
    int outputWidth = matrixWidth + (margin * 2);
    int outputHeight = matrixHeight + (margin * 2);

    BitGrid output = new BitGrid(outputWidth, outputHeight);
    output.clear();
    // Matrix row 0 lands on the lowest row inside the bottom margin, so rows are written bottom
    // up.
    for (int y = 0, outputY = output.getHeight() - margin - 1; y < matrixHeight; y++, --outputY) {
      byte[] matrixY = matrix[y];
      for (int x = 0; x < matrixWidth; x++) {
        if (matrixY[x] == 1) {
          output.set(x + margin, outputY);
        }
      }
    }
    return output;
  }

  // Rotates the matrix a quarter turn clockwise.
  private static byte[][] rotate(byte[][] input) {
    // A 2 row, 3 column input gives 3 rows of 2, with input row 0 filling the last column.
    byte[][] result = new byte[input[0].length][input.length];
    for (int y = 0; y < input.length; ++y) {
      int flippedY = (input.length - y - 1);
      for (int x = 0; x < input[0].length; ++x) {
        result[x][flippedY] = input[y][x];
      }
    }
    return result;
  }
}
