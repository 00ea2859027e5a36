/*
 * Adapts a known length and an already-open buffered source into an OkHttp response body, so reads
 * come straight from that source.
 */
package http.callback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StreamedResponseBody extends ResponseBody {
    public final long length;
    public final BufferedSource sourceBody;

    public StreamedResponseBody(long length, BufferedSource sourceBody) {
        this.length = length;
        this.sourceBody = sourceBody;
    }

    @Override
    public final MediaType contentType() {
        // No media type is reported, so callers see the content type as unknown.
        return null;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BufferedSource source() {
        return this.sourceBody;
    }
}
