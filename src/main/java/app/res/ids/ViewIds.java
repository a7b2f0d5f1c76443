/*
 * Holds three fixed integer view identifiers as compile-time constants for lookups elsewhere.
 */
package app.res.ids;

public final class ViewIds {

    public static final int titleId     = 2131362085;

    public static final int buttonId    = 2131362117;

    public static final int imageId     = 2131362400;

}
