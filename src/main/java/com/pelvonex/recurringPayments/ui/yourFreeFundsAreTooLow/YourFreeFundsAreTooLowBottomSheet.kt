/*
 * Shows the low-free-funds bottom sheet and wires its two button callbacks to fragment actions:
 * deposit navigates through the nav controller, and cancel asks the sheet to hide.
 */
package com.pelvonex.recurringPayments.ui.yourFreeFundsAreTooLow

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YourFreeFundsAreTooLowBottomSheet : Hilt_YourFreeFundsAreTooLowBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        YourFreeFundsAreTooLowBottomSheetView(
            onDepositFundsClick = ::onDepositFundsClick,
            onCancelClick = ::dismissBottomSheet
        )
    }

    private fun dismissBottomSheet() = requestHide()

    /**
     * Uses this fragment's nav controller, so it must run while the sheet is attached to a
     * navigation host.
     */
    private fun onDepositFundsClick() = findNavController().navigate(
        DepositMoneyDirections
    )
}
