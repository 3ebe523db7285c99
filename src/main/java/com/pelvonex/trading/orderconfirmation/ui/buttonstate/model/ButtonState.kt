/*
 * Immutable pair of button label and enabled flag, defaulting to empty, enabled.
 */
package com.pelvonex.trading.orderconfirmation.ui.buttonstate.model

import androidx.compose.runtime.Immutable

@Immutable
data class ButtonState(
    val text: String = "",
    val enabled: Boolean = true,
)
