/*
 * Builds a clickable modifier that uses the given indication and interaction source. It forwards a
 * click only when at least DEBOUNCE_DELAY milliseconds have passed since the last accepted click.
 */
package com.pelvonex.eWallet.ui.dashboard

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

class DebounceClickableNoRipple(
    private val indication: Indication?,
    private val interactionSource: MutableInteractionSource,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starts at zero, so the first click is accepted. Because it is remembered, the timestamp
        // survives recomposition.
        var lastClickTime by remember { mutableStateOf(0L) }
        val source = remember { interactionSource }

        return modifier.clickable(
            interactionSource = source,
            indication = indication,
            onClick = {
                val currentTime = System.currentTimeMillis()

                // Ignore clicks that come within DEBOUNCE_DELAY ms of the last accepted one
                if (currentTime - lastClickTime < DEBOUNCE_DELAY) {
                    return@clickable
                }

                lastClickTime = currentTime
                onClick()
            },
        )
    }

    companion object {
        /**
         * Example: after a click is accepted at 1000 ms, a click at 1300 ms is dropped and a click
         * at 1400 ms passes, since 400 is not below the delay.
         */
        const val DEBOUNCE_DELAY = 400L
    }
}
