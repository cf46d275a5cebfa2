/*
 * An OkHttp ResponseBody that reports length 0 and no content type and cannot be read: source
 * always throws IllegalStateException, so every read that goes through it fails.
 */
package app.quatenex;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {
    public ConvertedResponseBody() {
    }

    @Override
    public final long contentLength() {
        return 0L;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
