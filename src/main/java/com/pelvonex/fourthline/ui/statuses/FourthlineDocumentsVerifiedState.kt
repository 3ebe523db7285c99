package com.pelvonex.fourthline.ui.statuses

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.architecture.flow.mvi.MviState

/**
 * Stateless screen; this single instance is both initial and only state.
 */
@StabilityInferred(parameters = 0)
object FourthlineDocumentsVerifiedState : MviState
