/*
 * Declares the manage-funds sheet's sealed MVI effect type, which has no cases.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ManageFundsBottomSheetEffect : MviEffect {
}
