/*
 * Lists three progress modes as plain constants; the enum itself defines no behaviour.
 */
package app.image;

public enum ProgressMode {

    NONE,
    ANIMATE,
    PERCENT

}
