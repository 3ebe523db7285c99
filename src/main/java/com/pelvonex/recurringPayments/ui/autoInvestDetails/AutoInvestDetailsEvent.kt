/*
 * User actions the auto-invest details screen sends into its MVI flow: choosing a date or period,
 * editing the amount, and using the calendar, confirm, reload, deposit, back and scroll controls.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.paymentsNetwork.domain.model.Period
import java.util.Date

sealed interface AutoInvestDetailsEvent: MviEvent {

    data class OnDatePicked(val chosenDate: Date) : AutoInvestDetailsEvent
    data class OnTimeIntervalPicked(val chosenPeriod: Period) : AutoInvestDetailsEvent
    /**
     * Carries the raw text from the input, so parsing and validation happen wherever the event is
     * handled.
     */
    data class OnInvestValueChanged(val value: String) : AutoInvestDetailsEvent
    /**
     * The date is nullable, so the calendar can be opened before any date has been chosen.
     */
    data class OnCalendarInputClick(val chosenDate: Date?) : AutoInvestDetailsEvent
    data object OnConfirmButtonClicked : AutoInvestDetailsEvent
    data object OnReloadClick : AutoInvestDetailsEvent
    data object OnDepositMoneyClicked : AutoInvestDetailsEvent
    data object OnBackClick: AutoInvestDetailsEvent
    data object OnScrolled: AutoInvestDetailsEvent
    data object OnCalendarClosed : AutoInvestDetailsEvent

}
