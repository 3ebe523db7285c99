/*
 * Draws a right-pointing chevron in the theme's secondary icon colour, centred inside a box sized
 * to the theme's standard icon dimension.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

@Composable
internal fun ChevronIcon() {
    // The outer box sets the footprint separately from the icon's own M size, and centring keeps
    // the glyph in the middle of that slot.
    Box(
        modifier = Modifier.size(AppTheme.dimens.iconSize),
        contentAlignment = Alignment.Center,
    ) {
        IconNew(
            icon = ProfitIcons.RightChevron.icon,
            size = IconNew.Size.M,
            color = AppTheme.tokensNew.icon.secondary,
        )
    }
}
