/*
 * Carries the outcome of a request: a status code, an optional payload, a content type and
 * headers. When the payload is itself a Result, success and error text come from it. Otherwise
 * they come from the code: 200 to 299 or the cache code counts as success, and codes 1 and 100 map
 * to localized messages read through the application context. The static companion builds
 * responses from plain objects and recognises the cache code.
 */
package app.error;

import com.briletec.utils.AppHelper;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.full.KClasses;

public final class Response<T> implements Result {

    private final int code;
    private final Object obj;
    private final String contentType;
    private Map<String, ? extends List<String>> headers;

    public Response(int code, Object obj, String contentType, Map<String, ? extends List<String>> headers) {
        this.code = code;
        this.obj = obj;
        this.contentType = contentType;
        this.headers = headers;
    }

    public Response(int code, Object obj, String contentType) {
        this(code, obj, contentType, null);
    }

    public Response(int code, Object obj) {
        this(code, obj, null, null);
    }

    public Response(int code) {
        this(code, null, null, null);
    }

    public Response(int code, Object obj, String contentType, Map headers, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4 and 8 of mask replace obj, contentType and headers with null; for example,
        // mask 12 keeps obj but nulls the other two.
        this(code, (mask & 2) != 0 ? null : obj, (mask & 4) != 0 ? null : contentType, (mask & 8) != 0 ? null : headers);
    }

    public final int getCode() {
        return this.code;
    }

    public final Object getObj() {
        return this.obj;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final Map<String, List<String>> getHeaders() {
        return (Map<String, List<String>>) this.headers;
    }

    public final void setHeaders(Map<String, ? extends List<String>> map) {
        this.headers = map;
    }

    public final <D> D castData() {
        // Looks up the KClass of Object, so the cast accepts any non-null payload and returns null
        // only when getData() does.
        return (D) KClasses.safeCast(Reflection.getOrCreateKotlinClass(Object.class), getData());
    }

    public final T getData() {
        Object obj = this.obj;
        if (obj == null || !(obj instanceof Object)) {
            return null;
        }
        return (T) obj;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> Response<T> fromObject(T obj) {
            // A non-null object gets code 200, which counts as success. Null gets 100, whose error
            // string comes from errorStringCode100. Mask 12 nulls the content type and headers.
            return new Response<>(obj != null ? 200 : 100, obj, null, null, 12, null);
        }

        public final boolean isFromCache(int code) {
            return code == 87435;
        }
    }

    @Override
    public boolean isSuccess() {
        Object obj = this.obj;
        // A nested Result payload decides success on its own, regardless of the code.
        if (obj instanceof Result) {
            return ((Result) obj).isSuccess();
        }
        int code = this.code;
        // Example: 204 succeeds, 304 fails, and 87435 succeeds through isFromCache.
        return (200 <= code && 299 >= code) || companion.isFromCache(code);
    }

    @Override
    public String getErrorString() {
        Object obj = this.obj;
        if (obj instanceof Result) {
            return ((Result) obj).getErrorString();
        }
        int code = this.code;
        // Only codes 1 and 100 have messages; every other code yields null.
        if (code != 1) {
            if (code != 100) {
                return null;
            }
            return AppHelper.AppContextHolder.getContext().getString(ErrorStringIds.errorStringCode100);
        }
        return AppHelper.AppContextHolder.getContext().getString(ErrorStringIds.errorStringCode1);
    }

    public static final app.error.Response.Companion companion = new app.error.Response.Companion();

}
