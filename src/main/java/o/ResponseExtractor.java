/*
 * Decodes an ApiResult by casting it to ResponseResult and returning its response; any other
 * result type fails the cast.
 */
package o;

final class ResponseExtractor implements PendingResults.ResultDecoder {
    @Override // o.PendingResults.ResultDecoder
    public final Object decode(ApiResult result) {
        return ((ResponseResult) result).getResponse();
    }

    ResponseExtractor(SyntheticMarker marker) {
    }

    private ResponseExtractor() {
        throw null;
    }
}
