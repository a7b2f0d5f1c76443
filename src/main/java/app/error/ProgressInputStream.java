/*
 * Wraps an input stream so that bytes pulled through its read methods are counted against a known
 * total length. The count is reported to a Request as a progress fraction, at most once per
 * one-percent step. The Factory decides whether wrapping happens at all, and every other stream
 * operation delegates straight to the source.
 */
package app.error;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressInputStream extends InputStream {

    private final InputStream source;
    private final long totalLength;
    private final Request reporter;

    private long bytesRead;
    private float lastFraction;

    public static final Factory factory = new Factory();
    public static final class Factory {

        public final InputStream create(InputStream ins, long length, boolean progress, Request reporter) {
            Intrinsics.checkNotNullParameter(ins, "ins");
            Intrinsics.checkNotNullParameter(reporter, "request");

            // Returns the source unchanged when the length is unknown (-1) or progress is off, so
            // those streams carry no counting overhead.
            return length == -1 || !progress ? ins : new ProgressInputStream(ins, length, reporter);
        }
    }

    private ProgressInputStream(InputStream source, long totalLength, Request reporter) {
        this.source = source;
        this.totalLength = totalLength;
        this.reporter = reporter;

        // Starting at -1 makes the first read with any bytes report, because any fraction minus -1
        // exceeds 0.01.
        this.lastFraction = -1f;
    }

    private void addBytes(int length) {
        // End of stream (-1) and empty reads (0) leave both the count and the reports untouched.
        if (length <= 0) return;

        bytesRead += length;
        float fraction = (float)bytesRead / (float)totalLength;

        // Example with a total of 1000 and reads of 8 bytes: the first read reports 0.008. At 16
        // bytes the step is 0.008, so it is skipped. At 24 bytes the step is 0.016, so 0.024 is
        // reported.
        if (fraction - lastFraction >= 0.01f) {
            lastFraction = fraction;
            // Clamped to 1 in case more bytes arrive than the declared total; this stream passes 2
            // as the first argument, the output wrapper passes 1.
            reporter.reportProgress(2, Math.min(fraction, 1f));
        }
    }

    @Override
    public int available() throws IOException {
        return source.available();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public void mark(int readlimit) {
        source.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return source.markSupported();
    }

    @Override
    public int read() throws IOException {
        final int result = source.read();
        addBytes(1);
        return result;
    }

    @Override
    public int read(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");

        final int result = source.read(b);
        addBytes(result);
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");

        final int result = source.read(b, off, len);
        addBytes(result);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        source.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return source.skip(n);
    }
}
