/*
 * Performs one HTTP request on the thread that runs it and hands the outcome to a callback through
 * the owner's callbacks executor. run reads the status code, headers and full body, then posts
 * them together with the key given at construction. I/O failures are posted with the exception and
 * no body. Other throwables are posted with neither exception nor body and then rethrown.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class HttpRequestTask implements Runnable {
   final NetworkService owner;
   private final String key;
   private final URL url;
   private final ResponseHandler callback;
   private final Map requestHeaders;

   /**
    * requestHeaders may be null, in which case no extra headers are sent.
    */
   public HttpRequestTask(NetworkService owner, String key, URL url, byte[] requestBody, Map requestHeaders, ResponseHandler callback, byte[] extraData) {
      this.owner = owner;
      Checks.checkNotEmpty(key);
      Checks.checkNotNull(url);
      Checks.checkNotNull(callback);
      this.url = url;
      this.callback = callback;
      this.key = key;
      this.requestHeaders = requestHeaders;
   }

   /**
    * The listener runs wherever getCallbacks posts it, not on the request thread. code stays 0 if
    * no response code was read.
    */
   private final void deliver(int code, Exception exc, byte[] body, Map responseHeaders) {
      this.owner.environment.getCallbacks().post(() -> {
         this.callback.listener.onResponse(this.key, code, exc, body, responseHeaders);
      });
   }

   @Override
   public final void run() {
      this.owner.start();
      int responseCode = 0;
      HttpURLConnection connection = null;
      Map<String, List<String>> headerFields = null;

      byte[] body;
      try {
         ServiceComponent component = this.owner;
         URLConnection urlConnection = this.url.openConnection();
         if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
         }

         HttpURLConnection http = (HttpURLConnection)urlConnection;
         // Caching is off and redirects are not followed, so a 3xx status reaches the listener
         // unchanged.
         http.setDefaultUseCaches(false);
         component.environment.getConfig();
         // Timeouts are fixed at 60000 ms to connect and 61000 ms to read.
         http.setConnectTimeout(60000);
         component.environment.getConfig();
         http.setReadTimeout(61000);
         http.setInstanceFollowRedirects(false);
         http.setDoInput(true);
         if (this.requestHeaders != null) {
            // Each key and value is cast to String, so a non-string entry throws
            // ClassCastException, which the Throwable branch handles.
            for (Object entry : this.requestHeaders.entrySet()) {
               Map.Entry header = (Map.Entry)entry;
               http.addRequestProperty((String)header.getKey(), (String)header.getValue());
            }
         }
         // The connection is only kept for disconnecting once it is fully configured.
         connection = http;
         // Reading the response code sends the request. For an error status, getInputStream throws
         // IOException, so the listener gets the code and headers with that exception.
         responseCode = connection.getResponseCode();
         headerFields = connection.getHeaderFields();

         InputStream is = null;
         try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            is = connection.getInputStream();
            byte[] buffer = new byte[1024];

            while(true) {
               int count = is.read(buffer);
               // read returns -1 at the end of the stream; a count of 0 also ends the loop.
               if (count <= 0) {
                  break;
               }

               output.write(buffer, 0, count);
            }

            body = output.toByteArray();
         } finally {
            if (is != null) {
               is.close();
            }
         }
      } catch (IOException e) {
         if (connection != null) {
            connection.disconnect();
         }

         this.deliver(responseCode, e, null, headerFields);
         return;
      } catch (Throwable t) {
         if (connection != null) {
            connection.disconnect();
         }

         this.deliver(responseCode, null, null, headerFields);
         // Failures other than I/O still notify the listener before they propagate.
         throw t;
      }

      // In every path the connection is disconnected before delivery, so the body is already
      // copied into memory.
      if (connection != null) {
         connection.disconnect();
      }

      this.deliver(responseCode, null, body, headerFields);
   }
}
