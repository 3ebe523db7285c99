/*
 * Shows the full-withdrawal-in-progress sheet for the retirementType passed in navigation, and
 * closes the sheet through requestHide.
 */
package com.pelvonex.home.ui.bottomsheet.withdrawalFullInProgress

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class WithdrawalFullInProgressBottomSheet : Hilt_WithdrawalFullInProgressBottomSheet() {
    /**
     * The navArgs delegate reads the fragment arguments lazily, so a missing or null
     * retirementType throws only when BottomSheetView first reads it.
     */
    private val navArgs by navArgs<WithdrawalFullInProgressBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        WithdrawalFullInProgressBottomSheetView(
            retirementType = navArgs.retirementType,
            onCloseClick = ::requestHide,
        )
    }
}
