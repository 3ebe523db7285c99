/*
 * Declares the four one-off effects the beneficiaries screen can emit through MviEffect: none,
 * open or close a date picker, and scroll.
 */
package com.pelvonex.retirement.ui.beneficiaries

import com.pelvonex.architecture.flow.mvi.MviEffect

import java.util.Date

sealed interface BeneficiariesEffect : MviEffect {

    data object None : BeneficiariesEffect

    /**
     * The picker gets its bounds as Long values but its selection as a Date.
     */
    data class OpenCalendar(
        val beneficiaryIndex: Int,
        val minDate: Long,
        val maxDate: Long,
        val chosenDate: Date,
    ) : BeneficiariesEffect

    data class ScrollToPosition(
        val beneficiaryIndex: Int,
        val scrollPosition: Int,
    ) : BeneficiariesEffect

    data object CloseCalendar : BeneficiariesEffect
}
