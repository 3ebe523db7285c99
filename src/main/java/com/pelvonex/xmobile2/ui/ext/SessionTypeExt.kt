/*
 * Maps a session type to a theme attribute. Pre-open and closed sessions both get Q2, and any
 * other type gets M.
 */
package com.pelvonex.xmobile2.ui.ext

import com.pelvonex.designsystem.profit.R
import com.pelvonex.instruments.domain.sessiontype.model.SessionType

fun SessionType.sessionTypeAttr() = when(this) {
    SessionType.PRE_OPEN -> R.attr.Q2
    SessionType.CLOSED -> R.attr.Q2
    else -> R.attr.M
}
