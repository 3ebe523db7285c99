/*
 * Sealed marker for select-card screen effects; it declares no subtypes.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface SelectCardEffect : MviEffect {
}
