/*
 * Chooses a theme attribute and a font resource for an edit-mode button, depending only on whether
 * it is active.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.mode

import androidx.annotation.AttrRes
import androidx.annotation.FontRes
import com.pelvonex.designsystem.profit.R

data class EditModeBtn(
    val isActive: Boolean
) {
    @AttrRes
    val attrRes: Int = if (isActive) R.attr.M else R.attr.Q2

    @FontRes
    val fontRes: Int = if (isActive) R.font.b else R.font.a
}
