package app;

/**
 * Four constants with no fields or methods; their handling lives elsewhere.
 */
public enum ConversionAction {
    Fail, TryConvert, AsNull, AsEmpty
}
