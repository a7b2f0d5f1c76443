/*
 * Finds a Material bottom sheet's container view in a dialog's window, and runs Canvas drawing
 * between a save and a restore.
 */
package com.mellavex.android.utils

import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellavex.android.R

fun BottomSheetDialog.getBottomSheet(): View? = window?.findViewById(R.id.design_bottom_sheet)

inline fun Canvas.save(block: () -> Unit) {
    save()
    block.invoke()
    restore()
}
