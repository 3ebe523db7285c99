/*
 * Maps a session type to a theme colour attribute and an alpha value, so closed sessions are drawn
 * dimmed.
 */
package com.pelvonex.browseview.ui.ext

import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import com.pelvonex.designsystem.profit.R
import com.pelvonex.instruments.domain.sessiontype.model.SessionType

@AttrRes
fun SessionType.sessionTypeAttr(): Int {
    // Any type other than PRE_OPEN or CLOSED falls through to R.attr.M.
    return when (this) {
        SessionType.PRE_OPEN -> R.attr.N7
        SessionType.CLOSED -> R.attr.Q2
        else -> R.attr.M
    }
}

@FloatRange(from = 0.0, to = 1.0)
fun SessionType?.sessionTypeAlpha(): Float {
    // A null receiver counts as not closed and gets full opacity 1.0; only CLOSED gives 0.3.
    return if (this == SessionType.CLOSED) 0.3f else 1.0f
}
