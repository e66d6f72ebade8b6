package app;

/**
 * Callback that transforms the result of a successful call via {@link Extractor}
 * and forwards it, or the error, to a {@link ResultCallback}.
 */
public class ExtractingCallback<E, F> implements ResponseCallback<E> {

    /**
     * Identity transform - simply returns the original value.
     */
    protected static final Extractor IDENTITY = new IdentityExtractor();

    private final ResultCallback<F> audience;
    private final Extractor<E, F> extractor;

    /**
     * Primary constructor - attaches the callback and an arbitrary transform to
     * extract the final result.
     */
    public ExtractingCallback(final ResultCallback<F> audience,
                              final Extractor<E, F> extractor) {
        this.audience = audience;
        this.extractor = extractor;
    }

    /**
     * Shorthand for the constructor if no transform is needed.
     */
    public ExtractingCallback(final ResultCallback<F> audience) {
        // Type-correct only when F is E. The raw IDENTITY hides any mismatch until a
        // ClassCastException is thrown at the receiver.
        this(audience, IDENTITY);
    }

    /**
     * Extracts result from the response and forwards it to managed callback.
     *
     * @param task   {@link RequestCall} which finished execution.
     * @param result {@link CallResponse} of the call.
     */
    @Override
    public void onResponse(
            final RequestCall<E> task,
            final CallResponse<E> result) {
        // With no audience, the result is dropped and the extractor is never called.
        if (audience == null) {
            return;
        }
        if (result.isSuccessful()) {
            audience.onSuccess(extractor.extract(result.body()));
        } else {
            // Unsuccessful responses bypass the extractor and go to onError through ErrorMapper.
            audience.onError(ErrorMapper.fromResponse(result));
        }
    }

    /**
     * Forwards the failure of the call to managed callback.
     *
     * @param task       {@link RequestCall} which finished execution.
     * @param failReason A {@link Throwable} which happened during execution of {@code task}.
     */
    @Override
    public void onFailure(
            final RequestCall<E> task,
            final Throwable failReason) {
        if (audience != null) {
            audience.onError(ErrorMapper.fromThrowable(failReason));
        }
    }

    /**
     * Specifies an arbitrary transformation of the values of successful
     * {@link RequestCall} tasks.
     *
     * @param <E> the type of the successful task result.
     * @param <F> the desired listener type.
     */
    public interface Extractor<E,F> {

        /**
         * Transform the given value.
         *
         * @param value raw successful task result.
         * @return transformed result.
         */
        F extract(E value);
    }

    /**
     * Transformation that simply returns given value without any changes.
     *
     * @param <T> the type of the value.
     */
    static final class IdentityExtractor<T> implements Extractor<T, T> {

        /**
         * Returns value without modifications.
         */
        @Override
        public T extract(final T value) {
            return value;
        }
    }

}
