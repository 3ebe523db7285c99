/*
 * Lists the user actions the auto-invest settings screen sends as MVI events. Actions with a
 * payload are data classes and the rest are data objects, so any two events of the same kind with
 * equal payloads compare equal.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import kotlinx.collections.immutable.ImmutableList

sealed interface AutoInvestSettingsEvent : MviEvent {
    /**
     * The bank details arrive as an untyped immutable list, so any element type is accepted.
     */
    data class OnSeeTransferDetailsClick(val bankInfo: ImmutableList<Any>) : AutoInvestSettingsEvent
    data class OnSeeYourCardsClick(val cardId: Long) : AutoInvestSettingsEvent
    data object OnChangeClick : AutoInvestSettingsEvent
    data object OnEditDetailsClick : AutoInvestSettingsEvent
    data class OnDeleteClick(val paymentContent: PaymentContent) : AutoInvestSettingsEvent
    data object OnBackClick : AutoInvestSettingsEvent
    data object OnReloadClick : AutoInvestSettingsEvent
}
