/*
 * Turns tap detection into press, release and cancel callbacks, each given the offset where the
 * press began.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

@Suppress("RestrictedSuspension")
internal suspend fun PointerInputScope.detectPressGestures(
    onPress: (Offset) -> Unit,
    onRelease: (Offset) -> Unit,
    onCancel: (Offset) -> Unit,
) {
    detectTapGestures(
        onPress = { pressOffset ->
            onPress.invoke(pressOffset)
            try {
                // tryAwaitRelease returns false on cancellation, so a cancelled press reports
                // onPress, then onCancel, then onRelease. The finally block also runs if the
                // coroutine is cancelled.
                if (!tryAwaitRelease()) {
                    onCancel.invoke(pressOffset)
                }
            } finally {
                onRelease.invoke(pressOffset)
            }
        },
        onTap = { _ ->
            // A completed tap is already reported through onRelease.
        },
    )
}
