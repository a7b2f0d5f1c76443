/*
 * Enumerates nine item action constants, declared with no fields or behaviour.
 */
package com.mellavex.android.screens

enum class ItemAction {
    SELECTED,
    UPDATE,
    EXPAND,
    COLLAPSE,
    START_ANIM,
    ERROR,
    CHANGE_BACKGROUND,
    SHOW_PROGRESS,
    ENABLE,
}
