package com.pelvonex.giveShare.ui.landing

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ElementRow
import com.pelvonex.designsystem.profit2.components.Icon
import com.pelvonex.designsystem.profit2.components.TintedIcon
import com.pelvonex.designsystem.profit2.foundation.Icons

internal object ChevronRowLambda2 {
    /**
     * Draws the same chevron as ChevronRowLambda. EducationRowLambda uses this one.
     */
    val drawChevron: @Composable ElementRow.() -> Unit = {
        TintedIcon(
            imageVector = Icons.RightChevron.icon,
            size = Icon.Size.SMALL_300,
        )
    }
}
