package http.callback;

import bytes.BufferedByteSource;
import bytes.ByteSource;

public final class StreamedResponseBody extends HttpBody {
    public final long length;
    public final BufferedByteSource sourceBody;

    public StreamedResponseBody(long length, BufferedByteSource sourceBody) {
        this.length = length;
        this.sourceBody = sourceBody;
    }

    @Override
    public final BlockBuilder contentType() {
        // No media type is stored, so this always returns null.
        return null;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final ByteSource source() {
        // Returns the same source object on each call, not a new one.
        return this.sourceBody;
    }
}
