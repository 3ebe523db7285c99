/*
 * Stacks caller-supplied take-profit and stop-loss slots in a column, with separators between
 * them, and adds an optional extra slot below. This function controls only the order and spacing
 * of the slots.
 */
package com.pelvonex.neworder.common.components.additionalparams

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew

@Composable
fun AdditionalParams(
    takeProfit: @Composable () -> Unit,
    stopLoss: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    extraContent: (@Composable () -> Unit)? = null
) {
    Column(modifier = modifier) {
        SeparatorNew(
            modifier = Modifier.padding(
                bottom = AppTheme.dimens.large
            )
        )
        takeProfit()

        SeparatorNew(
            modifier = Modifier.padding(
                top = AppTheme.dimens.large,
                bottom = AppTheme.dimens.large
            )
        )

        stopLoss()

        // The bottom padding drops to zero when no extra content follows, so the column ends right
        // at this separator with no large gap below it.
        SeparatorNew(
            modifier = Modifier.padding(
                top = AppTheme.dimens.large,
                bottom = if (extraContent != null) {
                    AppTheme.dimens.large
                } else {
                    0.dp
                }
            )
        )
        // Extra content gets its own closing separator, padded only on top, so that separator
        // becomes the last divider.
        if (extraContent != null) {
            extraContent()
            SeparatorNew(
                modifier = Modifier.padding(
                    top = AppTheme.dimens.large
                )
            )
        }
    }

}
