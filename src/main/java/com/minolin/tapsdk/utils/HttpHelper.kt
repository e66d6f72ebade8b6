package com.minolin.tapsdk.utils

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

import com.google.firebase.perf.network.FirebasePerfUrlConnection

/**
 * Consolidated helper class for making HTTP requests
 */
internal class HttpHelper {
    /**
     * Fixed at construction. Each request opens a new connection to this URL.
     */
    private val url: URL
    /**
     * Null means no extra headers. Only the header constructor sets them, so extra headers and a
     * custom timeout cannot be combined.
     */
    private var extraHeaders: Map<String?, String?>? = null

    // The number of seconds we should wait before timing out for
    // all network requests
    private var timeout = 0

    /**
     * Wrap a URL in an HttpHelper to handle network requests.
     * @param url String of URL we are making a network request to
     * @throws MalformedURLException if URL is badly formatted
     */
    @Throws(MalformedURLException::class)
    constructor(url: String?) {
        this.url = URL(url)
    }

    /**
     * Wrap a URL in an HttpHelper to handle network requests.
     * @param url String of URL we are making a network request to
     * @param timeout Integer of how many seconds we should wait before timing out the connection (in seconds)
     * @throws MalformedURLException if URL is badly formatted
     */
    @Throws(MalformedURLException::class)
    constructor(url: String?, timeout: Int) {
        this.url = URL(url)
        // The value is in seconds and is converted to milliseconds in assignCommonAttributes. Zero
        // or a negative value uses the default.
        this.timeout = timeout
    }

    @Throws(MalformedURLException::class)
    constructor(url: String?, extraHeaders: Map<String?, String?>?) {
        this.url = URL(url)
        this.extraHeaders = extraHeaders
    }

    /**
     * Send a PUT request of a String to the URL wrapped in this helper.
     * @param payload String sent in the PUT request
     * @return HttpResponse Wrapper describing the status of the request
     * @throws IOException when there is a network communication error
     */
    @Throws(IOException::class)
    fun put(payload: String): HttpResponse {
        return postData(payload.toByteArray(StandardCharsets.UTF_8), PUT)
    }

    /**
     * Send a POST request with the given formParams to the URL wrapped in this helper.
     * @param formParams Map of the information that we will be sending in the POST request
     * @return HttpResponse Wrapper describing the status of the request
     * @throws IOException when there is a network communication error
     */
    @Throws(IOException::class)
    fun post(formParams: Map<String?, String?>?): HttpResponse {
        // {a=1, b=x y} encodes to "a=1&b=x+y". A null map sends an empty body, and a null key or
        // value makes URLEncoder throw NullPointerException.
        val bodyData = StringBuilder()
        if (formParams != null) {
            // Iterate through all the given properties that the params Map contains
            for (key in formParams.keys) {
                // Append each property that will be included in the payload of the POST request
                bodyData.append(URLEncoder.encode(key, UTF8)).append('=')
                    .append(URLEncoder.encode(formParams[key], UTF8)).append('&')
            }
            // Delete the final '&'
            if (bodyData.isNotEmpty()) {
                // Drops the trailing '&'. An empty map leaves the body empty, so there is nothing
                // to delete.
                bodyData.deleteCharAt(bodyData.length - 1)
            }
        }
        return postData(bodyData.toString().toByteArray(StandardCharsets.UTF_8), POST, "application/x-www-form-urlencoded")
    }

    /**
     * Send a POST request of a String to the URL wrapped in this helper.
     * @param payload String sent in the POST request
     * @return HttpResponse Wrapper describing the status of the request
     * @throws IOException when there is a network communication error
     */
    @Throws(IOException::class)
    fun post(payload: String): HttpResponse {
        return postData(payload.toByteArray(StandardCharsets.UTF_8), POST)
    }

    /**
     * Receive a response from the URL wrapped in this helper.
     * @return String response from the request
     * @throws IOException when there is a network communication error
     */
    @Throws(IOException::class)
    fun getString(): String {
        var inputStream: InputStream? = null
        var conn: URLConnection? = null
        try {
            conn = openConnection()
            // The request only reads; no body is written.
            assignCommonAttributes(conn as HttpURLConnection?, true, false)
            (conn as HttpURLConnection).setRequestMethod(GET)
            setExtraHeaders(conn)
            // Set this to support gzip compression.
            conn.setRequestProperty("Accept-Encoding", "gzip")
            // With a standard HttpURLConnection, a status of 400 or above makes this throw, so
            // error statuses surface as IOException rather than as a response code.
            inputStream = conn.getInputStream()
            // Decompression is chosen from the response headers, which are available only once the
            // request has been sent.
            if (isResponseGzip(conn)) {
                inputStream = GZIPInputStream(inputStream)
            }
            return getString(inputStream!!)
        } catch (io: IOException) {
            // The connection is disconnected only on IOException. On success it is left as is.
            if (conn != null) (conn as HttpURLConnection).disconnect()
            throw io
        } finally {
            try {
                // The stream is closed on every path. A failure to close is only logged.
                inputStream?.close()
            } catch (e: Exception) {
                LogUtils.internal("HttpHelper", "getString exception: $e")
            }
        }
    }

    /**
     * Request a response from the URL wrapped in this helper.
     * @return HttpResponse wrapper of the response from the request
     * @throws IOException when there is a network communication error
     */
    @Throws(IOException::class)
    fun get(): HttpResponse {
        var inputStream: InputStream? = null
        var conn: URLConnection? = null
        try {
            conn = openConnection()
            assignCommonAttributes(conn as HttpURLConnection?, true, false)
            (conn as HttpURLConnection).setRequestMethod(GET)
            setExtraHeaders(conn)
            // Set this to support gzip compression.
            conn.setRequestProperty("Accept-Encoding", "gzip")
            inputStream = conn.getInputStream()
            if (isResponseGzip(conn)) {
                inputStream = GZIPInputStream(inputStream)
            }
            val tapHttpResponse = HttpResponse()
            val response = getString(inputStream!!)
            tapHttpResponse.response = response
            // The code is read after the body has been consumed, so the response has already
            // arrived.
            tapHttpResponse.httpResponseCode = (conn as HttpURLConnection).getResponseCode()
            return tapHttpResponse
        } catch (io: IOException) {
            if (conn != null) (conn as HttpURLConnection).disconnect()
            throw io
        } finally {
            try {
                if (inputStream != null) inputStream.close()
            } catch (e: Exception) {
                LogUtils.internal("HttpHelper", "getString() $e")
            }
        }
    }

    /**
     * Send a DELETE request to the URL wrapped in this helper.
     * @param data ByteArray for the DELETE request; it is not written to the connection
     * @return HttpResponse Wrapper describing the status of the request
     * @throws IOException when there is a network communication error
     */
    @Throws(IOException::class)
    fun delete(data: ByteArray): HttpResponse {
        return postData(data, DELETE)
    }

    private fun setExtraHeaders(connection: URLConnection?) {
        if (extraHeaders != null) {
            val keyIterator = extraHeaders!!.keys.iterator()
            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                if (connection != null) {
                    connection.setRequestProperty(key, extraHeaders!![key])
                    // LogUtils.internal discards its input, so header values never reach the log.
                    LogUtils.internal("HttpHelper", "set header: $key / " + extraHeaders!![key])
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun postData(jsonData: ByteArray?, httpMethod: String, contentType: String = "application/json"): HttpResponse {
        var responseReader: BufferedReader? = null
        var os: BufferedOutputStream? = null
        var conn: URLConnection? = null
        // Setup happens outside the try, so an exception here propagates without running the
        // finally cleanup.
        conn = openConnection()
        // Output is enabled only when a body will be written. DELETE sends none, and its data is
        // ignored.
        assignCommonAttributes(conn, true, httpMethod != DELETE)
        (conn as HttpURLConnection).setRequestMethod(httpMethod)
        setExtraHeaders(conn)
        // Requests routed here are labelled JSON unless the caller names another type, as the
        // form-encoded post does.
        conn.setRequestProperty("Content-Type", contentType)
        (conn as HttpURLConnection).setRequestMethod(httpMethod)
        try {
            if (httpMethod != DELETE) {
                // The body is written and closed before any response is read.
                os = BufferedOutputStream(conn.getOutputStream())
                os.write(jsonData)
                os.flush()
                os.close()
            }
            val responseString: String

            // Check if the response is gzipped.
            if (isResponseGzip(conn)) {
                responseReader = BufferedReader(
                    InputStreamReader(
                        GZIPInputStream(conn.getInputStream()),
                        StandardCharsets.UTF_8
                    ),
                    BUFFERED_READER_SIZE
                )
            } else {
                // This assumes that there's no BOM because it is pure JSON data.
                responseReader = BufferedReader(
                    InputStreamReader(conn.getInputStream(), UTF8),
                    BUFFERED_READER_SIZE
                )
            }

            // Get the response in a reader
            var inputLine: String?
            val response = StringBuilder()
            // readLine strips line terminators, so "a\nb" becomes "ab".
            while (responseReader.readLine().also { inputLine = it } != null) {
                response.append(inputLine)
            }
            responseReader.close()
            responseString = response.toString()
            val tapHttpResponse = HttpResponse()
            tapHttpResponse.response = responseString
            tapHttpResponse.httpResponseCode = (conn as HttpURLConnection).getResponseCode()
            return tapHttpResponse
        } finally {
            try {
                // The closes are repeated here so that an exception mid-read still releases the
                // reader and stream. Closing an already-closed stream is allowed.
                if (responseReader != null) responseReader.close()
            } catch (e: IOException) {
                // ignore
            }
            try {
                if (os != null) os.close()
            } catch (e: IOException) {
                // ignore
            }
        }
    }

    /**
     * Open a connection between the URL wrapping the HttpHelper and the client connection.
     * @return URLConnection established between the client connection
     * @throws IOException when there is a network communication error
     */
    @Throws(IOException::class)
    private fun openConnection(): URLConnection {
        // The wrapper's result is cast to URLConnection, and callers cast it further to
        // HttpURLConnection, so it must be one.
        return FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
    }

    /**
     * Check if the response is using gzip format.
     * @param conn URLConnection to check if the gzip format is being used
     * @return Boolean representing if the response uses gzip format
     */
    private fun isResponseGzip(conn: URLConnection?): Boolean {
        // Every header value is scanned, not only Content-Encoding. Any value containing "gzip"
        // turns on decompression.
        val map: Map<String?, List<String>> = conn!!.headerFields
        for (headerKey in map.keys) {
            val headerValue = map[headerKey]
            for (h in headerValue!!) {
                LogUtils.internal("HttpHelper", "response header: $headerKey / $h")
                if (h.contains("gzip")) {
                    LogUtils.internal("HttpHelper", "Response contains gzip: $h")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Read the stream from the provided InputStream and build a String containing the response.
     * @param inputStream InputStream read to get the response
     * @return String Response from the InputStream
     * @throws IOException if the InputStream cannot be read properly
     */
    @Throws(IOException::class)
    private fun getString(inputStream: InputStream): String {
        val buf = ByteArray(BUFFERED_READER_SIZE)
        val bytes = ByteArrayOutputStream()
        var k: Int
        // Reads until read returns -1 at end of stream. The stream is also closed here, and the
        // callers close it again.
        while ((inputStream.read(buf).also { k = it }) != -1) {
            bytes.write(buf, 0, k)
        }
        try {
            inputStream.close()
        } catch (t: Throwable) {
        }
        return String(bytes.toByteArray(), StandardCharsets.UTF_8)
    }

    /**
     * Apply common configurations to the given connection, ex. disabling caches and setting timeouts.
     * @param conn URLConnection we will attempt to configure
     * @param doInput Boolean to see if we should be reading the response
     * @param doOutput Boolean to see if we should be writing a request body
     */
    private fun assignCommonAttributes(conn: URLConnection?, doInput: Boolean, doOutput: Boolean) {
        if (conn != null) {
            conn.useCaches = false
            conn.doInput = doInput
            conn.doOutput = doOutput
            // Prevent client from using cache
            conn.useCaches = false
            val readTimeout: Int
            // timeout 15 gives 15000 ms for both connect and read. timeout 0 gives
            // DEFAULT_READ_TIMEOUT for both.
            if (timeout > 0) {
                conn.connectTimeout = timeout * 1000
                readTimeout = timeout * 1000
            } else {
                readTimeout = DEFAULT_READ_TIMEOUT
                conn.connectTimeout = DEFAULT_READ_TIMEOUT
            }
            conn.readTimeout = readTimeout
        }
    }

    /**
     * Holds code 0 and a null response until a request fills them in.
     */
    class HttpResponse {
        var httpResponseCode = 0
        var response: String? = null
        override fun toString(): String {
            return "httpResponseCode: " + httpResponseCode + "  response: " + response
        }
    }

    companion object {
        private const val GET = "GET"
        private const val POST = "POST"
        private const val PUT = "PUT"
        private const val DELETE = "DELETE"
        /**
         * Milliseconds, used for both connect and read timeouts when no timeout is given.
         */
        private const val DEFAULT_READ_TIMEOUT = 30000
        /**
         * Used as the character buffer size for readers and as the byte chunk size in getString.
         */
        private const val BUFFERED_READER_SIZE = 8192

        // Set the charset that we prefer
        private const val UTF8 = "UTF-8"
        private const val TAG = "HttpHelper"
    }
}
