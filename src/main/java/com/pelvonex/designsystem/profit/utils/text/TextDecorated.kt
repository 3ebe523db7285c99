/*
 * Holds color sets for decorated text. Dashed text keeps separate text and line colors for the
 * normal, disabled and pressed states, while underline keeps one color per state.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.ui.graphics.Color

sealed interface TextDecorated {
    sealed class Colors {
        data class Dashed(
            val textNormal: Color,
            val textDisabled: Color,
            val textPressed: Color,
            val lineNormal: Color,
            val lineDisabled: Color,
            val linePressed: Color,
        ) : Colors()

        data class Underline(
            val normal: Color,
            val disabled: Color,
            val pressed: Color,
        ) : Colors()
    }
}
