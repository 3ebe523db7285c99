/*
 * Lists the user actions the pending beneficiaries screen can send: reload, close and back, none
 * carrying data.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface PendingEditBeneficiariesEvent : MviEvent {

    data object OnReloadClick : PendingEditBeneficiariesEvent

    data object OnCloseClick : PendingEditBeneficiariesEvent

    data object OnBackClick : PendingEditBeneficiariesEvent
}
