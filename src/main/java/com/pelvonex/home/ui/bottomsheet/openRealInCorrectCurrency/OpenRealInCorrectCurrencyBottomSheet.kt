/*
 * Shows a bottom sheet for the retirement type from its navigation arguments, and passes
 * requestHide as the handler for its only button.
 */
package com.pelvonex.home.ui.bottomsheet.openRealInCorrectCurrency

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenRealInCorrectCurrencyBottomSheet : Hilt_OpenRealInCorrectCurrencyBottomSheet() {

    /**
     * Resolved lazily through fromBundle on first access, so a missing or null retirementType
     * throws when BottomSheetView first composes.
     */
    private val args: OpenRealInCorrectCurrencyBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        OpenRealInCorrectCurrencyBottomSheetView(
            retirementType = args.retirementType,
            onCloseClick = ::requestHide,
        )
    }
}
