/*
 * Clickable modifier using the given indication and interaction source; its handler drops clicks
 * arriving under 400 ms after the last accepted one, and accepted clicks only record their time.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable that ignores clicks coming less than 400 ms after the previous accepted one. */
private fun Modifier.debounceClickableNoRipple(
    indication: Indication,
    interactionSource: MutableInteractionSource,
): Modifier =
    composed {
        // Remembered across recompositions and starting at 0, so the first click always passes;
        // clicks at 1000, 1300 and 1450 ms go accepted, dropped, accepted.
        var lastClickTime by remember { mutableStateOf(0L) }
        // Keeps the first source passed in, even if a later one differs.
        val debouncedInteractionSource = remember { interactionSource }

        clickable(
            interactionSource = debouncedInteractionSource,
            indication = indication,
            onClick = {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < 400) return@clickable
                lastClickTime = currentTime
            },
        )
    }
