/*
 * Streams an HttpRequest's body into OkHttp. For the fixed multipart content type, the params are
 * written as form data. Otherwise the serialized params are written, unless the method is GET or
 * there are none, in which case nothing is written. Each branch wraps the sink in a progress
 * stream built from the expected length, the request and its hasProgressMode(1) flag.
 */
package com.briletec.requests.http;

import app.error.ProgressOutputStream;
import app.http.core.serial.FormDataWriter;

import com.briletec.utils.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class HttpRequestBody extends RequestBody {
    private final HttpRequest request;

    public HttpRequestBody(HttpRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }

    public MediaType contentType() {
        return MediaType.parse(this.request.getContentType());
    }

    public void writeTo(BufferedSink sink) throws IOException {
        Object params;
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            if (Intrinsics.areEqual(this.request.getContentType(), "multipart/form-data; boundary=731585a800ab43229f520cdc49452eb3")) {
                // Null params give an expected size of 0 rather than calling sizeOf on null.
                OutputStream sinkStream = ProgressOutputStream.factory.create(sink.outputStream(), ((params = request.getParams()) != null) ? FormDataWriter.sizeCalculator.sizeOf(params) : 0, this.request.hasProgressMode(1), this.request);
                new FormDataWriter(sinkStream).write(this.request.getParams());
            } else if (!Intrinsics.areEqual(this.request.getHttpMethod(), "GET")) {
                String serializedParams = this.request.getSerializedParams();
                if (serializedParams != null) {
                    OutputStream sinkStream = ProgressOutputStream.factory.create(sink.outputStream(), serializedParams.length(), this.request.hasProgressMode(1), this.request);
                    StreamUtils.INSTANCE.writeStream(sinkStream, serializedParams);
                }
            }
        } catch (IOException e) {
            // An IOException passes through unchanged, and any other failure is printed and
            // wrapped, so callers of writeTo see only IOException.
            throw e;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new IOException(t);
        }
    }
}
