/*
 * Small View and Context helpers: a touch listener that fires when a gesture ends, and a theme
 * color lookup chosen by the sign of a number.
 */
package com.pelvonex.bigdecimal.ui

import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.designsystem.profit.R
import java.math.BigDecimal

fun View.setOnTouchAction(function: () -> Unit) {
    setOnTouchListener { _: View, motionEvent: MotionEvent ->
        when (motionEvent.action) {
            // Runs on cancel as well as on lift, so it also fires for touches that do not end in a
            // click.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                function()
            }
        }
        // Returning false leaves the event unconsumed, so click handling and other listeners still
        // receive it.
        false
    }
}

/**
 * Null and zero map to the neutral attribute, positive values to the positive one and all others
 * to the negative one; the resolved value's data field is returned.
 */
fun Context.resolveValueAttr(value: BigDecimal?) = TypedValue().apply {
    theme.resolveAttribute(
        when {
            value == null || value.isZero() -> R.attr.colorNeutral
            value.isPositive() -> R.attr.colorPositive
            else -> R.attr.colorNegative
        }, this, true
    )
}.data
