/*
 * Pairs the observed keyboard state with its possibly null controller, so callers can hide the
 * keyboard only while it reports open.
 */
package com.pelvonex.paymentsUi.utils

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard

data class KeyboardStateWithController(
    val state: Keyboard,
    val controller: SoftwareKeyboardController?,
) {
    fun hideKeyboardIfOpened() {
        if (state.isOpened()) {
            controller?.hide()
        }
    }
}
