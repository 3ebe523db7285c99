/*
 * Has a single Content state because the sheet's view reads no state to display.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
public sealed interface ManageFundsBottomSheetState : MviState {
    public data object Content : ManageFundsBottomSheetState
}
