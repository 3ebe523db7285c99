/*
 * Each constant pairs a background and a letter colour resource for avatars, plus a name string
 * matching the constant's own name.
 */
package com.pelvonex.designsystem.profit.avatar

import com.pelvonex.designsystem.profit.R

@Deprecated("")
enum class AvatarColor(
    val background: Int,
    val letter: Int,
    val colorName: String,
) {
    GREY(R.color.A, R.color.B, "GREY"),
    GREEN(R.color.n, R.color.p, "GREEN"),
    RED(R.color.s, R.color.t, "RED"),
    BLUE(R.color.F, R.color.H, "BLUE"),
    ORANGE(R.color.b, R.color.d, "ORANGE"),
    YELLOW(R.color.i, R.color.j, "YELLOW")
}
