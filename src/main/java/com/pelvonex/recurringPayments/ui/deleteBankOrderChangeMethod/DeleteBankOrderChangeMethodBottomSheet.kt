/*
 * Hosts the popup from DeleteBankOrderChangeMethodView in a bottom sheet, and its button passes
 * the chosenFlow navigation argument on, unchanged, to the auto-invest details destination.
 */
package com.pelvonex.recurringPayments.ui.deleteBankOrderChangeMethod

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteBankOrderChangeMethodBottomSheet : Hilt_DeleteBankOrderChangeMethodBottomSheet() {

    /**
     * Parsed lazily by fromBundle on first access, which throws if chosenFlow is absent or null.
     */
    private val navArgs by navArgs<DeleteBankOrderChangeMethodBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        DeleteBankOrderChangeMethodView(onIUnderstandClick = ::navigateToAutoInvestDetails)
    }

    private fun navigateToAutoInvestDetails() {
        handleNavigationEvent(
            DeleteBankOrderChangeMethodBottomSheetDirections.toAutoInvestDetails(
                navArgs.chosenFlow
            )
        )
    }
}
