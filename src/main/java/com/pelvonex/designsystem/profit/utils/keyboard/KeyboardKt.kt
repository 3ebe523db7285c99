/*
 * Exposes soft keyboard visibility as Compose state. rememberKeyboardState hooks a global layout
 * listener onto the current view and removes it on disposal. Each layout pass runs
 * updateKeyboardState, which writes OPENED or CLOSED into the shared state.
 */
package com.pelvonex.designsystem.profit.utils.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun rememberKeyboardState(): State<Keyboard> {
    // Starts as CLOSED until the first layout pass updates it, and remember keeps the same state
    // object across recompositions.
    val keyboardState = remember { mutableStateOf(Keyboard.CLOSED) }
    val view = LocalView.current

    // Keyed on view, so a different view removes the old listener and registers a new one.
    DisposableEffect(view) {
        // One Rect is reused by every callback rather than allocated on each layout pass.
        val visibleFrame = Rect()
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardState(view, visibleFrame, keyboardState)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}

// The keyboard counts as open when it hides more than 15% of the root view's height.
private fun updateKeyboardState(
    view: View,
    tmpVisibleFrame: Rect,
    keyboardState: MutableState<Keyboard>
) {
    view.getWindowVisibleDisplayFrame(tmpVisibleFrame)
    val screenHeight = view.rootView.height
    // Example: with a root height of 2000 and a visible bottom of 1400, the gap is 600, which is
    // more than 300, so OPENED; a bottom of 1950 gives 50, so CLOSED.
    keyboardState.value =
        if (screenHeight - tmpVisibleFrame.bottom > screenHeight * 0.15) Keyboard.OPENED else Keyboard.CLOSED
}
