/*
 * Holds the MVI state for the data-confirmation view as two parallel groups: the text of each of
 * three violation notifications, and whether each one is shown.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import com.pelvonex.architecture.flow.mvi.MviState

data class EWalletDataConfirmationState(
    val notificationTexts: NotificationTexts,
    val notificationVisibility: NotificationVisibility
): MviState {
    data class NotificationTexts(
        val personalDataViolation: String,
        val otherDataViolation: String,
        val idViolation: String,
    )

    data class NotificationVisibility(
        val personalDataViolationVisible: Boolean,
        val otherDataViolationVisible: Boolean,
        val idDataViolationVisible: Boolean
    )
}
