/*
 * Exposes one app-wide Boolean flag, enabled, fixed at true.
 */
package com.mellavex.android;

public final class Constants {

    public static final Boolean enabled = true;
}
