/*
 * Builds one shared composable that shows Switch in all four combinations of checked and enabled.
 * The switches are stacked in a horizontally centred column spaced by the theme's itemSpacing.
 * Each checked value is a constant, so every switch stays in the state it is given.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme

@Suppress("Unused")
object ComposableSingletonsSwitchKt {
    // Sample content showing checked and unchecked switches, enabled and disabled.
    @JvmField
    val switchLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                Switch(
                    checked = true
                )

                Switch(
                    checked = false
                )

                Switch(
                    checked = true,
                    enabled = false
                )

                Switch(
                    checked = false,
                    enabled = false,
                )
            }
        )
    }
}
