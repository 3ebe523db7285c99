/*
 * Settings that DialogBuilder reads once at construction: texts, cancelability, layout choice and
 * bottom-sheet styling. Every field except activity has a default.
 */
package com.pelvonex.dialogs.builder

import android.app.Activity

class DialogBasicData(
    val activity: Activity,
    val title: String = "",
    val message: String = "",
    val cancelable: Boolean = true,
    val isBottomSheetStyle: Boolean = false,
    val buttonsOrientation: ButtonsOrientation = ButtonsOrientation.HORIZONTAL,
    val isIntelligentBtn: Boolean = false,
    val shouldShowInfoIcon: Boolean = false
)
