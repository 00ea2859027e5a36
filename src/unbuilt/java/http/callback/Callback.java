package http.callback;

import java.io.IOException;

/**
 * Receives an HttpCall outcome: an IOException on failure, otherwise the response.
 */
public interface Callback {
    public void onFailure(HttpCall call, IOException e);

    public void onResponse(HttpCall call, HttpResponse response);
}
