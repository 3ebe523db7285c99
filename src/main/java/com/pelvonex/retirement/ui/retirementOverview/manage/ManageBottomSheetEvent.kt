/*
 * The one event the manage bottom sheet sends: a tap on an action item, carrying that item's
 * configuration state.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.retirementAccount.domain.model.ManageConfigurationItemState

sealed interface ManageBottomSheetEvent : MviEvent {
    data class OnManageActionItemClick(val status: ManageConfigurationItemState) : ManageBottomSheetEvent
}
