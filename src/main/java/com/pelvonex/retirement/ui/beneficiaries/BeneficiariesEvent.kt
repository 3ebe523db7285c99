/*
 * Declares every input the beneficiaries screen sends to its MVI handler. Screen-level actions are
 * parameterless objects. Per-entry actions carry a beneficiaryIndex that selects which beneficiary
 * they apply to. Text and focus events carry the new value with that index.
 */
package com.pelvonex.retirement.ui.beneficiaries

import com.pelvonex.architecture.flow.mvi.MviEvent

import java.util.Date

sealed interface BeneficiariesEvent : MviEvent {
    data object Reload : BeneficiariesEvent
    data object OnScrolled : BeneficiariesEvent
    data object OnBackClick : BeneficiariesEvent
    data object OnAddBeneficiaryClick : BeneficiariesEvent
    data object OnNextClick : BeneficiariesEvent
    /**
     * Each field has a focus event and a change event, so handlers can react to leaving a field
     * separately from each keystroke.
     */
    data class OnPersonalIDInputFocusChange(
        val beneficiaryIndex: Int,
        val hasFocus: Boolean
    ) : BeneficiariesEvent

    data class OnPersonalIDChange(
        val beneficiaryIndex: Int,
        val personalID: String
    ) : BeneficiariesEvent

    data class OnDeleteBeneficiaryClick(val beneficiaryIndex: Int) : BeneficiariesEvent
    data class OnFirstNameInputFocusChange(
        val beneficiaryIndex: Int,
        val hasFocus: Boolean
    ) : BeneficiariesEvent

    data class OnFirstNameChange(
        val beneficiaryIndex: Int,
        val firstName: String
    ) : BeneficiariesEvent

    data class OnLastNameInputFocusChange(
        val beneficiaryIndex: Int,
        val hasFocus: Boolean
    ) : BeneficiariesEvent

    data class OnLastNameChange(
        val beneficiaryIndex: Int,
        val lastName: String
    ) : BeneficiariesEvent

    /**
     * Carries no checked state, so the receiver must derive the new value from its current state.
     */
    data class OnPersonalIDCheckboxChange(val beneficiaryIndex: Int) : BeneficiariesEvent
    data class OnBirthDateInputClick(val beneficiaryIndex: Int) : BeneficiariesEvent
    data object OnDeleteBeneficiaryDialogClose : BeneficiariesEvent
    /**
     * Replies to an OpenCalendar effect; the index is passed back so the date lands on the right
     * entry.
     */
    data class OnBirthDatePicked(
        val beneficiaryIndex: Int,
        val pickedBirthDate: Date
    ) : BeneficiariesEvent

    data object OnCalendarClosed : BeneficiariesEvent
}
