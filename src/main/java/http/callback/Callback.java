package http.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives a Call outcome: an IOException on failure, otherwise the response.
 */
public interface Callback {
    public void onFailure(Call call, IOException e);

    public void onResponse(Call call, Response response);
}
