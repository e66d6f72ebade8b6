package o

import com.google.gson.annotations.SerializedName

/**
 * Success and Cached always have errorCode 0 and no message. Error never carries data. Empty
 * stands for a successful call whose response had no body.
 */
sealed class ApiResult<T>(
    @field:SerializedName(value = "data") val data: T? = null,
    @field:SerializedName(value = "error") val errorCode: Int = 0,
    @field:SerializedName(value = "message") val message: String? = null
) {

    class Success<T>(data: T?) : ApiResult<T>(data)
    class Error<T>(errorCode: Int, message: String? = null) : ApiResult<T>(null, errorCode, message)
    /**
     * Has the same shape as Success and differs only by its type.
     */
    class Cached<T>(data: T) : ApiResult<T>(data)
    class Empty<T>(data: T?) : ApiResult<T>(data)
}
