/*
 * Hosts a bottom sheet that renders OpenRealInCorrectCurrencyBottomSheetView, passing it the
 * retirement account type from navigation arguments and requestHide as its close action.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealInCorrectCurrency

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenRealInCorrectCurrencyBottomSheet :
    Hilt_OpenRealInCorrectCurrencyBottomSheet() {

    /**
     * navArgs parses lazily on first access, so a missing argument fails only when BottomSheetView
     * first composes.
     */
    private val args by navArgs<OpenRealInCorrectCurrencyBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        OpenRealInCorrectCurrencyBottomSheetView(
            retirementAccountType = args.retirementAccountType,
            onCloseClick = ::requestHide,
        )
    }
}
