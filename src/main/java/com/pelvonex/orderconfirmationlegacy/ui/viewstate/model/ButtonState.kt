package com.pelvonex.orderconfirmationlegacy.ui.viewstate.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Label of the confirmation button and whether it accepts taps.
 */
@StabilityInferred(parameters = 0)
data class ButtonState(
    val text: String,
    val enabled: Boolean,
)
