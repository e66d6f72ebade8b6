/*
 * Sends an OkHttp Request and returns its Response, or throws IOException on failure.
 */
package o;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestExecutor {
    Response execute(Request request) throws IOException;
}
