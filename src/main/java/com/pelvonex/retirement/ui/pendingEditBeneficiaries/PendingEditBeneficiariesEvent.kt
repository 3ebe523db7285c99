package com.pelvonex.retirement.ui.pendingEditBeneficiaries

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * User actions the screen sends; data objects give value equality and a readable toString.
 */
sealed interface PendingEditBeneficiariesEvent : MviEvent {

    @StabilityInferred(parameters = 0)
    data object OnReloadClick : PendingEditBeneficiariesEvent

    @StabilityInferred(parameters = 0)
    data object OnCloseClick : PendingEditBeneficiariesEvent

    @StabilityInferred(parameters = 0)
    data object OnBackClick : PendingEditBeneficiariesEvent
}
