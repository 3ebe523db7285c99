/*
 * Holds an end-slot lambda that draws a small right-chevron Icon inside an ElementRow;
 * FeedbackRowLambda passes it as its row's slotEnd.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ElementRow
import com.pelvonex.designsystem.profit2.components.Icon
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.icon

internal object ChevronRowLambda {
    val drawChevron: @Composable ElementRow.() -> Unit = {
        Icon(
            icon = Icons.RightChevron.icon,
            size = Icon.Size.SMALL_300,
        )
    }
}
