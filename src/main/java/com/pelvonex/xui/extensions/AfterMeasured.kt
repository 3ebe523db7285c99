/*
 * Runs a callback once, on the first layout pass where the view has a nonzero width and height.
 */
package com.pelvonex.xui.extensions

import android.view.View
import android.view.ViewTreeObserver

inline fun View.afterMeasured(
    crossinline function: View.() -> Unit,
) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Passes with zero size keep the listener attached, and it is removed before the
                // callback runs.
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function()
                }
            }
        },
    )
}
