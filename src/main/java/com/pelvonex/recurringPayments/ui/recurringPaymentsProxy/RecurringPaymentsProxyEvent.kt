/*
 * Lists the user actions the recurring payments proxy screen sends as MVI events: going back and
 * reloading.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface RecurringPaymentsProxyEvent : MviEvent {
    data object OnBackClick : RecurringPaymentsProxyEvent
    data object OnReloadClick : RecurringPaymentsProxyEvent
}
