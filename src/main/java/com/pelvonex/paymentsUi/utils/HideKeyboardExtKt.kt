package com.pelvonex.paymentsUi.utils

import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard

fun Keyboard.isOpened(): Boolean = this == Keyboard.OPENED

// Hides the software keyboard first when it is open, then runs the click action.
fun Modifier.clickableKeyboardHide(
    keyboardState: KeyboardStateWithController,
    onClick: () -> Unit = {},
): Modifier = debounceClickableNoRipple(
    onClick = if (keyboardState.state.isOpened()) {
        {
            // The keyboard state is read when the modifier is built, not on click. With a null
            // controller only onClick runs.
            keyboardState.controller?.hide()
            onClick()
        }
    } else {
        { onClick() }
    },
)
