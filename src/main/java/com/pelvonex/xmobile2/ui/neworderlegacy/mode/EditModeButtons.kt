/*
 * Pairs two buttons with opposite states, so the primary one is active exactly when isMarket is
 * true.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.mode

internal data class EditModeButtons(
    val isMarket: Boolean
) {
    val primaryBtn = EditModeBtn(isMarket)
    val secondaryBtn = EditModeBtn(isMarket.not())
}
