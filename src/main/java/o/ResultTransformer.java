/*
 * Extends ValueMapper with one method that maps a ResultData to another ResultData.
 */
package o;

public interface ResultTransformer extends ValueMapper {

    ResultData transform(ResultData response);

}
