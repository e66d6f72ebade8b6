/*
 * Declares twelve fixed hint constants, two of them marked deprecated.
 */
package o;

public enum BarcodeEncodeHint {
ERROR_CORRECTION,
CHARACTER_SET,
DATA_MATRIX_SHAPE,
@Deprecated
MIN_SIZE,
@Deprecated
MAX_SIZE,
MARGIN,
PDF417_COMPACT,
PDF417_COMPACTION,
PDF417_DIMENSIONS,
AZTEC_LAYERS,
QR_VERSION,
GS1_FORMAT;

}
