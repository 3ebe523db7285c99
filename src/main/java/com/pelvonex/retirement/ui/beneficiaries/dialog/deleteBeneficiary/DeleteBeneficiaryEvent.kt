/*
 * User events of the delete sheet; only the confirmation tap exists.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import com.pelvonex.architecture.flow.mvi.MviEvent

interface DeleteBeneficiaryEvent : MviEvent {
    data object ConfirmationButtonClick : DeleteBeneficiaryEvent
}
