package o;

/**
 * A result source that also exposes its decoded data.
 */
public interface DecodedDataSource extends ResultSource {
    /**
     * @return the decoded data
     */
    public DecodedData getDecodedData();
}
