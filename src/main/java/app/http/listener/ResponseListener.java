/*
 * Callback contract for a request's lifecycle: start, prepare, success, error, finish and
 * progress. Where a shorter overload exists, the default with a Request parameter forwards to it.
 * The shorter overloads do nothing beyond null-checking the response, so an implementer may
 * override either form. onFinished, onProgress and the no-argument onStart are empty by default.
 */
package app.http.listener;

import app.error.Request;
import app.error.Response;

import kotlin.jvm.internal.Intrinsics;

public interface ResponseListener {
    default void onStart() {
        ResponseListenerDefaults.onStart(this);
    }

    default void onStart(Request request) {
        ResponseListenerDefaults.onStart(this, request);
    }

    default void onPrepare(Response<?> response) {
        ResponseListenerDefaults.onPrepare(this, response);
    }

    default void onPrepare(Request request, Response<?> response) {
        ResponseListenerDefaults.onPrepare(this, request, response);
    }

    default void onSuccess(Response<?> response) {
        ResponseListenerDefaults.onSuccess(this, response);
    }

    default void onSuccess(Request request, Response<?> response) {
        ResponseListenerDefaults.onSuccess(this, request, response);
    }

    default void onError(Response<?> response) {
        ResponseListenerDefaults.onError(this, response);
    }

    default void onError(Request request, Response<?> response) {
        ResponseListenerDefaults.onError(this, request, response);
    }

    default void onFinished(Request request, Response<?> response) {
        ResponseListenerDefaults.onFinished(this, request, response);
    }

    default void onProgress(Request request, float progress) {
        ResponseListenerDefaults.onProgress(this, request, progress);
    }

    /**
     * Holds the default bodies; each takes the listener as self so it can call back into that
     * listener's possibly overridden overloads.
     */
    public static final class ResponseListenerDefaults {

        /**
         * The request is dropped, so an override of onStart() still runs when only the Request
         * form is called.
         */
        public static void onStart(ResponseListener self, Request request) {
            self.onStart();
        }

        public static void onPrepare(ResponseListener self, Request request, Response<?> response) {
            // A null response fails here before any listener code runs.
            Intrinsics.checkNotNullParameter(response, "response");
            self.onPrepare(response);
        }

        public static void onPrepare(ResponseListener self, Response<?> response) {
            Intrinsics.checkNotNullParameter(response, "response");
        }

        public static void onSuccess(ResponseListener self, Request request, Response<?> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            self.onSuccess(response);
        }

        public static void onSuccess(ResponseListener self, Response<?> response) {
            Intrinsics.checkNotNullParameter(response, "response");
        }

        public static void onError(ResponseListener self, Request request, Response<?> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            self.onError(response);
        }

        public static void onError(ResponseListener self, Response<?> response) {
            Intrinsics.checkNotNullParameter(response, "response");
        }

        public static void onFinished(ResponseListener self, Request request, Response<?> response) {
            // Unlike the other Request overloads, finish has no shorter form to forward to.
            Intrinsics.checkNotNullParameter(response, "response");
        }

        public static void onProgress(ResponseListener self, Request request, float progress) {
        }

        public static void onStart(ResponseListener self) {
        }
    }
}
