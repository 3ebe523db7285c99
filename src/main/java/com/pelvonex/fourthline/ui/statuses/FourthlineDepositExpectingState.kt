package com.pelvonex.fourthline.ui.statuses

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.architecture.flow.mvi.MviState

/**
 * Holds no data, so this one shared instance is the only state.
 */
@StabilityInferred(parameters = 0)
object FourthlineDepositExpectingState : MviState
