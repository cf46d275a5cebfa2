/*
 * Caps how many bytes can be read or skipped from a buffered input stream, with field b holding
 * the allowance left from the limit given at construction. Each read or skip lowers b by the bytes
 * actually consumed, and once b reaches zero both read methods report end of stream with -1.
 * available reports the smaller of the inner stream's figure and b. close hands the inner stream
 * and the remaining count to G1_2.i, then zeroes b.
 */
package io.sentry.android.core;

import com.google.android.gms.internal.measurement.G1_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BoundedStream extends InputStream {
    // Bytes left before hitting the limit.
    public long b;
    public final BufferedInputStream a;

    public BoundedStream(BufferedInputStream in, int limit) {
        this.a = in;
        this.b = limit;
    }

    @Override
    public int read() throws IOException {
        if (this.b <= 0) {
            return -1; // Limit reached
        }

        int value = this.a.read();
        if (value != -1) {
            // Only a real byte uses up allowance; hitting the inner end of stream (-1) leaves b
            // unchanged.
            this.b--;
        }
        return value;
    }

    @Override
    public int read(byte[] dest, int offset, int limit)
        throws IOException {
        if (this.b <= 0) {
            return -1; // Limit reached
        }

        // Get no more than pre-set limit
        limit = Math.min(limit, (int) this.b);
        // b starts from an int limit, so the cast cannot truncate; with b at 10 and a request for
        // 4096, at most 10 bytes are asked of the inner stream.
        int count = this.a.read(dest, offset, limit);
        if (count > 0) {
            this.b -= count;
        }
        return count;
    }

    @Override
    public int available() throws IOException {
        return Math.min(a.available(), (int) b);
    }

    @Override
    public long skip(long n) throws IOException {
        // Don't skip more than limit
        n = Math.min(n, b);
        // The inner skip may move fewer than n bytes, so b is reduced by the count it returns.
        final long skipped = a.skip(n);
        b -= skipped;
        return skipped;
    }

    @Override
    public void close() throws IOException {
        G1_2.i(a, b);
        // With b at zero, later reads return -1.
        b = 0;
    }
}
