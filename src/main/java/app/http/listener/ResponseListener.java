package app.http.listener;

import app.error.Request;
import app.error.Response;

import kotlin.jvm.internal.Intrinsics;

public interface ResponseListener {
    void onStart();

    void onStart(Request request);

    void onPrepare(Response<?> response);

    void onPrepare(Request request, Response<?> response);

    void onSuccess(Response<?> response);

    void onSuccess(Request request, Response<?> response);

    void onError(Response<?> response);

    void onError(Request request, Response<?> response);

    void onFinished(Request request, Response<?> response);

    void onProgress(Request request, float f);

    public static final class ResponseListenerDefaults {

        public static void onStart(ResponseListener self, Request request) {
            self.onStart();
        }

        public static void onPrepare(ResponseListener self, Request request, Response<?> response) {
            Intrinsics.c(response, "response");
            self.onPrepare(response);
        }

        public static void onPrepare(ResponseListener self, Response<?> response) {
            Intrinsics.c(response, "response");
        }

        public static void onSuccess(ResponseListener self, Request request, Response<?> response) {
            Intrinsics.c(response, "response");
            self.onSuccess(response);
        }

        public static void onSuccess(ResponseListener self, Response<?> response) {
            Intrinsics.c(response, "response");
        }

        public static void onError(ResponseListener self, Request request, Response<?> response) {
            Intrinsics.c(response, "response");
            self.onError(response);
        }

        public static void onError(ResponseListener self, Response<?> response) {
            Intrinsics.c(response, "response");
        }

        public static void onFinished(ResponseListener self, Request request, Response<?> response) {
            Intrinsics.c(response, "response");
        }

        public static void onProgress(ResponseListener self, Request request, float progress) {
        }

        public static void onStart(ResponseListener self) {
        }
    }
}
