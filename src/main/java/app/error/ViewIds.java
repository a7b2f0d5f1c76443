/*
 * Two integer ID constants held as compile-time fields.
 */
package app.error;

public final class ViewIds {
    public static final int primaryId = 2131362267;
    public static final int secondaryId = 2131362268;
}
