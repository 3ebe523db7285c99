/*
 * Maps any index to one of five decorative theme colors, wrapping past the end; e.g. index 7 gives
 * 7 % 5 = 2, the amethyst color.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.AppTheme

object HoldingsColors {

    /**
     * Rebuilt from AppTheme on every call, so it must run in composition and follows the active
     * theme tokens.
     */
    @Composable
    private fun getColors(): List<Color> = listOf(
        AppTheme.tokensNew.decorative.amaranthContent,
        AppTheme.tokensNew.decorative.amberContent,
        AppTheme.tokensNew.decorative.amethystContent,
        AppTheme.tokensNew.decorative.crystalContent,
        AppTheme.tokensNew.decorative.gravelContent,
    )

    // Cycles through the palette so every index maps to a color.
    @Composable
    fun colorAt(i: Int): Color = getColors()[i % getColors().size]
}
