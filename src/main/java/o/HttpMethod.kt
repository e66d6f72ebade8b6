/*
 * Lists the HTTP request methods available to callers: GET, POST, DELETE.
 */
package o

enum class HttpMethod {
    GET, POST, DELETE
}
