/*
 * Callback receiving a request id, status, error, raw response bytes and headers.
 */
package o;

import java.util.Map;

interface ResponseCallback {
   void onResponse(String requestId, int status, Throwable error, byte[] responseData, Map headers);
}
