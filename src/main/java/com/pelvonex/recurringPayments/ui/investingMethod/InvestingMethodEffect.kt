/*
 * Marker type for one-off effects that the investing method screen emits.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface InvestingMethodEffect : MviEffect
