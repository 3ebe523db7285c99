/*
 * MVI effect type for the recurring payments proxy screen, with no subtypes declared.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface RecurringPaymentsProxyEffect : MviEffect {
}
