/*
 * String resource IDs that Response.getErrorString passes to Context.getString for result codes 1
 * and 100.
 */
package app.error;

public final class ErrorStringIds {
    public static final int errorStringCode1 = 2131820848;
    public static final int errorStringCode100 = 2131820849;
}
