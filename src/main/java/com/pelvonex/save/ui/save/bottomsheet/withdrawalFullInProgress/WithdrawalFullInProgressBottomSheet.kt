/*
 * Shows the full-withdrawal-in-progress sheet for one retirement account type taken from
 * navigation arguments, and its button hides the sheet through requestHide.
 */
package com.pelvonex.save.ui.save.bottomsheet.withdrawalFullInProgress

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-withdrawal-in-progress bottom sheet.
 */
@AndroidEntryPoint
class WithdrawalFullInProgressBottomSheet : Hilt_WithdrawalFullInProgressBottomSheet() {

    /**
     * Parsed lazily from the fragment's arguments bundle the first time it is read.
     */
    private val args: WithdrawalFullInProgressBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        WithdrawalFullInProgressBottomSheetView(
            retirementAccountType = args.retirementAccountType,
            onCloseClick = ::requestHide
        )
    }
}
