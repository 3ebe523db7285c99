/*
 * Provides a modifier that reports changes in press state, plus a clickable with no indication.
 * detectPress keeps a remembered pressed flag and uses it as a pointerInput key, so each run of
 * the block waits for a single transition and then ends.
 */
package com.pelvonex.designsystem.profit

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

@SuppressLint("ModifierFactoryExtensionFunction")
fun Modifier.detectPress(
    onPressChanged: (Boolean) -> Unit,
): Modifier = composed {
    val isPressed = remember { mutableStateOf(value = false) }

    val lambda: suspend PointerInputScope.() -> Unit
    // Remembering the lambda keyed on onPressChanged keeps the same instance across
    // recompositions, so that pointerInput key changes only when the callback does.
    @Suppress("DEPRECATION")
    lambda = remember(onPressChanged) {
        {
            // Waits for a press while released and for its end while pressed.
            awaitPointerEventScope {
                // The flag selects the phase. A run started while released waits for a down, and a
                // run started while pressed waits for an up or a cancellation. Flipping the flag
                // changes the key, which starts the next run.
                when (isPressed.value) {
                    false -> {
                        // With requireUnconsumed set to false, a down already consumed by another
                        // handler still counts as a press.
                        awaitFirstDown(
                            requireUnconsumed = false,
                        )

                        onPressChanged.invoke(true)

                        isPressed.value = true
                    }
                    true -> {
                        // Both a lift and a cancellation lead to reporting false here.
                        waitForUpOrCancellation()

                        onPressChanged.invoke(false)

                        isPressed.value = false
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    pointerInput(
        isPressed.value,
        lambda,
    )
}

@SuppressLint("ModifierFactoryExtensionFunction")
fun Modifier.noRippleClickable(
    onClick: () -> Unit,
): Modifier = composed {
    // Remembered so the same source is used across recompositions; passing a null indication gives
    // no visual feedback on click.
    val mutableInteractionSource = remember {
        MutableInteractionSource()
    }

    clickable(
        interactionSource = mutableInteractionSource,
        indication = null,
        onClick = onClick,
    )
}
