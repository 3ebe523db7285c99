/*
 * User actions sent from the allocation screen into its MVI flow; fund-specific actions carry the
 * fund id, while singleton objects cover screen-wide buttons such as back, confirm and
 * auto-allocate.
 */
package com.pelvonex.savingsportfolio.ui.allocation

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class AllocationEvent : MviEvent {

    data object OnBackClick : AllocationEvent()

    data object OnEmptyPlaceholderActionClick : AllocationEvent()

    data class OnItemClicked(val fundId: String, val category: String) : AllocationEvent()

    data object OnLearnMoreReturnClick : AllocationEvent()

    data class OnRemoveFundItem(val fundId: String) : AllocationEvent()

    data object OnAddNewETFClick : AllocationEvent()

    data class OnWeightClick(val fundId: String) : AllocationEvent()

    data class OnSetWeightPlusClick(val fundId: String) : AllocationEvent()

    data class OnSetWeightMinusClick(val fundId: String) : AllocationEvent()

    data object OnConfirmButtonClick : AllocationEvent()

    data object OnCashReserveInfoClick : AllocationEvent()

    /**
     * Unlike the plus and minus clicks, which carry only a fund id, SetWeight carries the exact
     * weight to apply.
     */
    data class SetWeight(val fundId: String, val weight: Int) : AllocationEvent()

    data object OnAutoAllocateClick : AllocationEvent()
}
