/*
 * Output-side counterpart of ProgressInputStream: counts bytes written to the wrapped sink and
 * reports the fraction of the expected total to a Request, passing 1 as the first argument.
 * Counting happens after the underlying write returns, so a write that throws is not counted.
 */
package app.error;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressOutputStream extends OutputStream {

    private final OutputStream sink;
    private final long totalLength;
    private final Request reporter;

    private long bytesWritten;
    private float lastFraction;

    public static final Factory factory = new Factory();
    public static final class Factory {

        public final OutputStream create(OutputStream os, long length, boolean progress, Request reporter) {

            Intrinsics.checkNotNullParameter(os, "os");
            Intrinsics.checkNotNullParameter(reporter, "request");

            // Unknown length (-1) or disabled progress returns the sink itself, unwrapped.
            return length == -1 || !progress ? os : new ProgressOutputStream(os, length, reporter);
        }
    }

    private ProgressOutputStream(OutputStream sink, long totalLength, Request reporter) {
        this.sink = sink;
        this.totalLength = totalLength;
        this.reporter = reporter;

        this.lastFraction = -1f;
    }

    private void addBytes(int length) {
        bytesWritten += length;
        float fraction = (float)bytesWritten / (float)totalLength;

        // Example with a total of 200: write(b, 0, 3) gives 0.015. That clears the 0.01 step from
        // the initial -1 and is reported, and each later report needs another full 0.01.
        if (fraction - lastFraction >= 0.01f) {
            lastFraction = fraction;
            reporter.reportProgress(1, Math.min(fraction, 1f));
        }
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        sink.write(oneByte);
        addBytes(1);
    }

    @Override
    public void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");

        sink.write(b);
        // Counts the whole array, matching what OutputStream.write(byte[]) writes.
        addBytes(b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");

        sink.write(b, off, len);
        addBytes(len);
    }
}
