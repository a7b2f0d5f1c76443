/*
 * Common contract for outcomes that report success and supply an error message; Response
 * implements it and defers to a nested Result payload.
 */
package app.error;

public interface Result {
    boolean isSuccess();
    String getErrorString();

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion Companion = Result.Companion.INSTANCE;
}
