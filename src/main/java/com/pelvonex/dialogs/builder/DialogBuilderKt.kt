/*
 * Extension that opens a BottomSheetDialog fully expanded by finding the Material
 * design_bottom_sheet container and setting its behaviour state; it does nothing if the container
 * is absent.
 */
@file:JvmName("DialogBuilderKt")

package com.pelvonex.dialogs.builder

import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.expandBottomSheet() {
    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
    val bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
}
