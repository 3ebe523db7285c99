/*
 * Draws an empty rounded placeholder of fixed size, filled and outlined with the theme's slot
 * colors.
 */
package com.pelvonex.designsystem.profit.utils.playground

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.SlotSize

@Composable
fun Slot(
    size: SlotSize
) {
    // Background and border share one shape so the fill and the outline follow the same corners.
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // With no content, the Box's size comes only from the size modifier.
    Box(
        modifier = Modifier
            .size(
                width = size.width,
                height = size.height
            )
            .background(color = AppTheme.tokensNew.slot.background, shape = shape)
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.slot.border,
                shape = shape
            )
    )
}
