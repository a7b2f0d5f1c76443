/*
 * Holds three fixed integer resource identifiers as compile-time constants, with no behaviour.
 */
package app.res.ids;

public final class DrawableIds {

    public static final int labelRes    = 2130969002;

    public static final int iconRes     = 2130968757;

    public static final int colorRes    = 2130969378;

}
