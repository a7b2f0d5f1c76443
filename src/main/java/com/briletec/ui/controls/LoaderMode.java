/*
 * Names the three loader modes: loading, refresh and action.
 */
package com.briletec.ui.controls;

public enum LoaderMode {
    LOADING,
    REFRESH,
    ACTION
}
