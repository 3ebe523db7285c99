/*
 * Sealed marker type for one-off effects in the manage-funds screen's MVI flow.
 */
package com.pelvonex.payments.ui.manageFunds

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ManageFundsEffect : MviEffect
