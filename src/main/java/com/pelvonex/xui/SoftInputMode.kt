/*
 * Maps soft-keyboard adjustment options to the WindowManager flags that are passed as code to
 * Window.setSoftInputMode.
 */
package com.pelvonex.xui

import android.view.WindowManager

enum class SoftInputMode(val code: Int) {
    ADJUST_RESIZE(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
    ADJUST_PAN(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN),
    ADJUST_NOTHING(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
}
