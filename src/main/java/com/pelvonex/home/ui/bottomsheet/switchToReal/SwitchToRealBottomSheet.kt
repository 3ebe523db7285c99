/*
 * Reads the retirement type from its navigation arguments and hands it to
 * SwitchToRealBottomSheetView, wiring the view's close action to requestHide so the sheet can
 * dismiss itself.
 */
package com.pelvonex.home.ui.bottomsheet.switchToReal

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchToRealBottomSheet : Hilt_SwitchToRealBottomSheet() {
    private val args by navArgs<SwitchToRealBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        SwitchToRealBottomSheetView(
            retirementType = args.retirementType,
            onCloseClick = ::requestHide
        )
    }

    override fun requestHide() {
        super.requestHide()
    }
}
